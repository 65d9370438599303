package com.lannevan.dyspd.activity.decorate;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BaseBean;
import com.lannevan.dyspd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 装修列表页（楼盘、工地、设计师、体验店）共用的部分：列表按页加载（下拉刷新、上拉加载，不足一页即最后一页），
 * 没有内容时显示 tv_no；点一个排序重新从第一页加载，在用的排序箭头和文字高亮。
 * Subclasses give the page request; other replies on handler go to onReply.
 */
public abstract class PagedListActivity<B> extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    ListView listView;
    /** 体验店 has none. */
    TextView tvNo;

    final List<B> items = new ArrayList<>();
    private BaseAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /** reply code of the first page; the next pages' is one more */
    private int firstPage;
    private int pageIndex = 1;
    /** The sort in use (one of the sort keys); sortType "2" descending, "1" ascending. */
    String orderType;
    String sortType = "2";
    private String[] sortKeys;
    private ImageView[] sortArrows;
    private TextView[] sortNames;
    private boolean sortTurns;

    /** Asks for a page; the reply comes to handler with what. */
    abstract void request(String page, int what);

    abstract List<B> dataOf(BaseBean reply);

    /** Replies other than the pages. */
    void onReply(Message msg) {
    }

    final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 10000) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
            } else if (msg.what == firstPage || msg.what == firstPage + 1) {
                showPage(msg.what == firstPage, (BaseBean) msg.obj);
            } else {
                onReply(msg);
            }
            return false;
        }
    });

    private void showPage(boolean first, BaseBean reply) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!reply.isSussess()) {
            ToastUtil.show(reply.getDesc());
            return;
        }
        if (first) {
            items.clear();
        } else {
            pageIndex++;
        }
        List<B> page = dataOf(reply);
        items.addAll(page);
        adapter.notifyDataSetChanged();
        // 不足一页即最后一页
        refreshLayout.setEnableLoadMore(page.size() >= ApiClient.pageSize);
        if (tvNo != null) {
            tvNo.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** After ButterKnife.bind: the rows' adapter (over items), the refresh layout and the first page's reply code. */
    void setUpList(BaseAdapter adapter, SmartRefreshLayout refreshLayout, int firstPage) {
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        this.firstPage = firstPage;
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * The sorts: keys, arrows and names in one order; the first is in use, descending. With turns, choosing
     * the sort in use again turns its direction.
     */
    void setSorts(String[] keys, ImageView[] arrows, TextView[] names, boolean turns) {
        sortKeys = keys;
        sortArrows = arrows;
        sortNames = names;
        sortTurns = turns;
        orderType = keys[0];
        showSort();
    }

    void sortBy(String key) {
        if (sortTurns && key.equals(orderType)) {
            sortType = "2".equals(sortType) ? "1" : "2";
        } else {
            orderType = key;
            sortType = "2";
        }
        showSort();
        reload();
    }

    private void showSort() {
        int arrow = "2".equals(sortType) ? R.mipmap.list_sort_down : R.mipmap.list_sort_up;
        for (int i = 0; i < sortKeys.length; i++) {
            boolean on = sortKeys[i].equals(orderType);
            sortArrows[i].setImageResource(on ? arrow : R.mipmap.list_sort_normal);
            sortNames[i].setTextColor(getResources().getColor(on ? R.color.color_b09b7c : R.color.color_333333));
        }
    }

    void reload() {
        pageIndex = 1;
        request(String.valueOf(pageIndex), firstPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        request(String.valueOf(pageIndex + 1), firstPage + 1);
    }

    @Override
    protected void onDestroy() {
        removeHandler(handler);
        super.onDestroy();
    }
}
