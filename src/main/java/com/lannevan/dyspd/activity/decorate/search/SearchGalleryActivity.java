/*
 * Searches the case image gallery. A search key in the box sets keyword and asks the API for page
 * 1, and the handler fills the grid from the reply; pull to refresh asks for page 1 again and load
 * more for the next page. The request side and the handler share pageNo, galleries and the
 * load-more switch. Message 10035 replaces the list, 10036 appends to it, and 10000 reports an
 * error and steps the page back.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.GalleryList;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.decorate.GalleryListAdapter;
import com.lannevan.dyspd.utils.GrowingioTracker;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 案例图库搜索: case images matching the keyword typed here, two to a row, with refresh and load
 * more. The gallery list may pass a suggested word (extra search): it is the box's hint, searched
 * when the box is left empty. keyword is static because the list adapter reports it when an image
 * is opened.
 */
public class SearchGalleryActivity extends BaseActivity implements TextView.OnEditorActionListener, MyRefreshLayoutListener {
    public static String keyword;
    EditText etKey;
    TextView tvCancle;
    RecyclerView listView;
    MyRefreshLayout reList;
    TextView tvNo;
    private GalleryListAdapter adapter;
    /**
     * The page last asked for: reset to 1 by a search or refresh, raised by each load more, and
     * lowered again when a request fails.
     */
    private int pageNo = 1;
    /**
     * The adapter's rows; only the handler changes them, and each change is followed by
     * notifyDataSetChanged().
     */
    private List<GalleryList.GalleryBean> galleries = new ArrayList<>();
    /** the gallery list's suggested word, or null */
    private String suggested;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_gallery);
        ButterKnife.bind(this);

        etKey.setOnEditorActionListener(this);
        suggested = getIntent().getStringExtra("search");
        if (suggested != null) {
            etKey.setHint(suggested);
        }
        reList.setMyRefreshLayoutListener(this);
        // Two images per row.
        listView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GalleryListAdapter(this, galleries, 1);
        listView.setAdapter(adapter);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GrowingioTracker.setPageCityVariables(activity, "搜索案例图库页");
    }

    /** 10035 replaces the list, 10036 appends to it. */
    private void loadList(int what) {
        // Because keyword is static, a refresh before the first search here sends the word of an
        // earlier gallery search, or null.
        ApiClient.getGalleryList(null, null, null, keyword, String.valueOf(pageNo), null, null, "zmm", what, handler);
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10035://搜索
                    reList.refreshComplete();
                    // The old rows go before the reply is read, so a failed or empty first page
                    // leaves the grid empty.
                    galleries.clear();
                    adapter.notifyDataSetChanged();
                    GalleryList list = (GalleryList) msg.obj;
                    // 否 when there is no reply or it holds no images, 是 otherwise.
                    GrowingioTracker.trackSearchSuccess(keyword, list == null || list.getData().size() == 0 ? "否" : "是",
                            "案例图库列表页", "手动搜索");
                    showResult(list);
                    break;
                case 10036://加载更多
                    reList.loadMoreComplete();
                    showResult((GalleryList) msg.obj);
                    break;
                case 10000:
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    // Undoes the load-more step: if page 3 fails, pageNo goes back to 2, so the
                    // next load more asks for page 3 again. Both completes stop whichever spinner
                    // is running.
                    if (pageNo > 1) pageNo--;
                    reList.refreshComplete();
                    reList.loadMoreComplete();
                    break;
            }
            return false;
        }
    });

    private void showResult(GalleryList list) {
        if (list == null) return;
        if (list.isSussess()) {
            galleries.addAll(list.getData());
            adapter.notifyDataSetChanged();
            // A page shorter than ApiClient.pageSize is the last one; load more stays off until
            // the next search or refresh turns it back on.
            if (list.getData().size() < ApiClient.pageSize) {
                reList.setIsLoadingMoreEnabled(false);
            }
            // The no-result line shows only when nothing has been loaded at all.
            tvNo.setVisibility(galleries.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            ToastUtil.show(list.getDesc());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = etKey.getText().toString().trim();
            // An empty box searches the suggested word shown as the hint; with no suggestion, the
            // empty keyword is sent as it is.
            if (TextUtils.isEmpty(keyword) && suggested != null) {
                keyword = suggested;
            }
            hideKeyboard(etKey);
            pageNo = 1;
            // Turned back on because the previous result may have switched load more off.
            reList.setIsLoadingMoreEnabled(true);
            loadList(10035);
        }
        return false;
    }

    @Override
    public void onRefresh(View view) {
        pageNo = 1;
        reList.setIsLoadingMoreEnabled(true);
        loadList(10035);
    }

    @Override
    public void onLoadMore(View view) {
        pageNo++;
        loadList(10036);
    }
}
