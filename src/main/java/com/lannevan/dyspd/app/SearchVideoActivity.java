/*
 * Runs a keyword search over the video list and shows the results one page at a time. An IME
 * search action sets the static keyword, resets to page 1 and calls load, which sends the keyword
 * with a what code: 10131 for a first page and 10132 for a further one. The handler switches on
 * the same codes and passes the reply to ListPages.show, which puts the rows into videos and
 * redraws. Refresh and load-more reuse the stored keyword. Code 10000 reports a failure and steps
 * the page back, and onDestroy hands the handler to removeHandler.
 */
package com.lannevan.dyspd.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.VideoList;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.ListPages;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

/**
 * 视频搜索（视频列表页的搜索）：关键词搜视频，结果按页加载（下拉刷新、上拉加载），没有结果时显示 tv_no；
 * 行打开播放页。The list page's suggested word (extra search) is the box's hint, searched when the
 * box is left empty. searchKeyword is static because the row adapters report it.
 */
public class SearchVideoActivity extends BaseActivity implements TextView.OnEditorActionListener, MyRefreshLayoutListener {
    /**
     * load reads this for every page, so refresh and load-more repeat the last search; because it
     * is static, it can still hold a word from an earlier instance before the first search here.
     */
    public static String searchKeyword;

    EditText etKey;
    TextView tvCancle;
    RecyclerView listView;
    MyRefreshLayout reList;
    TextView tvNo;

    private final List<VideoList.VideoBean> videos = new ArrayList<>();
    private VideoList2Adapter adapter;
    /**
     * The 1-based page last asked for: a load-more raises it before sending, a search or refresh
     * sets it back to 1, and a failed request lowers it again.
     */
    private int pageNo = 1;
    private String suggested;

    // 10131 the first page, 10132 the next
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10131:
                case 10132:
                    VideoList reply = (VideoList) msg.obj;
                    // Tracking runs only for a first-page reply for which ListPages.show returns
                    // true; it reports "是" when videos holds rows after the reply and "否" when it
                    // is empty.
                    if (ListPages.show(reList, reply, msg.what == 10131, videos, reply.getData(),
                            adapter::notifyDataSetChanged, tvNo) && msg.what == 10131) {
                        GrowingioTracker.trackSearchSuccess(searchKeyword, videos.isEmpty() ? "否" : "是", "视频列表页", "手动搜索");
                    }
                    break;
                case 10000:
                    // Undoes a load-more's increment so the same page is asked for next time:
                    // pageNo 3 fails, drops to 2, and the next load-more asks for 3 again; the
                    // guard keeps a failed first page at 1.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ListPages.failed(reList, msg.obj);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video);
        ButterKnife.bind(this);
        // Null when the caller passed no suggestion; the hint then stays as the layout set it.
        suggested = getIntent().getStringExtra("search");
        if (suggested != null) {
            etKey.setHint(suggested);
        }
        etKey.setOnEditorActionListener(this);
        adapter = new VideoList2Adapter(this, videos);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        reList.setMyRefreshLayoutListener(this);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GrowingioTracker.setPageCityVariables(activity, "搜索视频列表页");
    }

    private void load(int what) {
        // The type argument is left empty and only the keyword is sent, with the current pageNo as
        // a string.
        ApiClient.getVideoList("", searchKeyword, String.valueOf(pageNo), what, handler);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = etKey.getText().toString().trim();
            // When there is neither typed text nor a suggestion, the keyword stays empty and the
            // empty search is still sent.
            if (TextUtils.isEmpty(searchKeyword) && suggested != null) {
                searchKeyword = suggested;
            }
            hideKeyboard(etKey);
            // A new search starts again at page 1 and uses 10131, so the handler treats the reply
            // as a first page.
            pageNo = 1;
            load(10131);
        }
        // Returning false leaves the action unconsumed, so the editor still runs its default
        // handling.
        return false;
    }

    @Override
    public void onRefresh(View view) {
        pageNo = 1;
        load(10131);
    }

    @Override
    public void onLoadMore(View view) {
        // Incremented before the request; a 10000 failure reverses it.
        pageNo++;
        load(10132);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
