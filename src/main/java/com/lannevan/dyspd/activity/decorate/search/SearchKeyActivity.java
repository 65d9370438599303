package com.lannevan.dyspd.activity.decorate.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.SearchKeyBean;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.ixlevan.utils.library.view.MyRefreshLayoutListener;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.GrowingioTracker;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 列表页的搜索 (楼盘, 工地, 设计师, 体验店, 案例): a keyword box, the items of one kind that match it
 * page by page (pull to refresh, load more), and a line when none match. The list page may pass
 * a suggested word (extra search): it is the box's hint, searched when the box is left empty.
 * keyword is static because the row adapters report it.
 */
public abstract class SearchKeyActivity<B> extends BaseActivity implements TextView.OnEditorActionListener, MyRefreshLayoutListener {
    static final int FIRST_PAGE = 10131;
    static final int NEXT_PAGE = 10132;

    public static String keyword;
    EditText etKey;
    TextView tvCancle;
    ListView listView;
    MyRefreshLayout reList;
    TextView tvNo;
    /** the rows the adapter shows */
    final List<B> items = new ArrayList<>();
    private BaseAdapter adapter;
    private int pageNo = 1;
    /** the list page's suggested word, or null */
    private String suggested;

    /** Asks for a page of the kind's items matching name. */
    abstract void request(String name, String page, int what, Handler handler);

    abstract List<B> dataOf(BaseBean reply);

    /** The adapter over {@link #items}. */
    abstract BaseAdapter createAdapter();

    /** the list page searched, e.g. "楼盘列表页" */
    abstract String listPage();

    /** A list page's search words (when the reply succeeded) in its flipper, one line each; more than one flips. */
    public static SearchKeyBean showWords(ViewFlipper flipper, SearchKeyBean words) {
        if (!words.isSussess()) {
            return words;
        }
        for (SearchKeyBean.DataBean key : words.getData()) {
            View view = LayoutInflater.from(flipper.getContext()).inflate(R.layout.item_main_view_flipper, flipper, false);
            ((TextView) view.findViewById(R.id.text_view)).setText(key.getKeyword());
            flipper.addView(view);
        }
        if (words.getData().size() > 1) {
            flipper.startFlipping();
        }
        return words;
    }

    /** Opens a list page's search; the word its flipper shows (words null until they come) is the suggestion. */
    public static void open(Activity from, Class<?> search, SearchKeyBean words, ViewFlipper flipper) {
        Intent intent = new Intent(from, search);
        if (words != null && words.getData().size() > 0) {
            intent.putExtra("search", words.getData().get(flipper.getDisplayedChild()).getKeyword());
        }
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_key);
        ButterKnife.bind(this);
        etKey.setOnEditorActionListener(this);
        suggested = getIntent().getStringExtra("search");
        if (suggested != null) {
            etKey.setHint(suggested);
        }
        reList.setMyRefreshLayoutListener(this);
        adapter = createAdapter();
        listView.setAdapter(adapter);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GrowingioTracker.setPageCityVariables(activity, "搜索" + listPage());
    }

    private void loadList(int what) {
        request(keyword, String.valueOf(pageNo), what, handler);
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case FIRST_PAGE://搜索
                    reList.refreshComplete();
                    items.clear();
                    adapter.notifyDataSetChanged();
                    BaseBean reply = (BaseBean) msg.obj;
                    boolean found = reply != null && reply.isSussess() && dataOf(reply).size() > 0;
                    GrowingioTracker.trackSearchSuccess(keyword, found ? "是" : "否", listPage(), "手动搜索");
                    showResult(reply);
                    break;
                case NEXT_PAGE://加载更多
                    reList.loadMoreComplete();
                    showResult((BaseBean) msg.obj);
                    break;
                case 10000:
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    if (pageNo > 1) pageNo--;
                    reList.refreshComplete();
                    reList.loadMoreComplete();
                    break;
            }
            return false;
        }
    });

    private void showResult(BaseBean reply) {
        if (reply == null) return;
        if (reply.isSussess()) {
            List<B> page = dataOf(reply);
            items.addAll(page);
            adapter.notifyDataSetChanged();
            reList.setIsLoadingMoreEnabled(page.size() >= ApiClient.pageSize);
            tvNo.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            ToastUtil.show(reply.getDesc());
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
            if (TextUtils.isEmpty(keyword) && suggested != null) {
                keyword = suggested;
            }
            hideKeyboard(etKey);
            pageNo = 1;
            loadList(FIRST_PAGE);
        }
        return false;
    }

    @Override
    public void onRefresh(View view) {
        pageNo = 1;
        loadList(FIRST_PAGE);
    }

    @Override
    public void onLoadMore(View view) {
        pageNo++;
        loadList(NEXT_PAGE);
    }
}
