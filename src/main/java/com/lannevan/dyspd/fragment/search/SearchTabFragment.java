package com.lannevan.dyspd.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.SearchListActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.PrefsUtils;
import app.util.ToastUtil;

/**
 * 搜索结果页的一个分类: the items of one kind that match SearchListActivity.keyword, page by page
 * (load more). When the keyword finds none, a line says so above the list and all items of the
 * kind are listed instead. A new search (EventBus 116) starts again from page 1.
 * Subclasses give the request, the rows and the binder fields (listView, reList).
 */
public abstract class SearchTabFragment<B> extends BaseFragment {
    /** reply codes: first page, next page */
    static final int FIRST_PAGE = 10131;
    static final int NEXT_PAGE = 10132;

    RecyclerView listView;
    SmartRefreshLayout reList;
    Unbinder unbinder;
    /** the "没有找到" line above the list */
    View headView;
    /** the rows the adapter shows */
    final List<B> items = new ArrayList<>();
    RecyclerView.Adapter<?> adapter;
    private int pageIndex = 1;
    private boolean visibleToUser = false;
    //1 按关键词搜索，若无结果使用2
    //2 无关键词，查询全部
    private int searchMode = 1;

    /** Asks for a page; name is the keyword, or null for all items. */
    abstract void request(String name, String page, int what, Handler handler);

    /** The items of a reply. */
    abstract List<B> dataOf(BaseBean reply);

    /** The adapter over {@link #items}. */
    abstract RecyclerView.Adapter<?> createAdapter();

    abstract RecyclerView.LayoutManager createLayoutManager();

    /** e.g. "案例", shown as "没有找到您要找的案例". */
    abstract String kindName();

    RecyclerView list() {
        return listView;
    }

    /** 1 once results are shown, 0 when the view goes; for the flags other screens reset. */
    void setLoaded(int loaded) {
    }

    /** Opens a tapped result's details page (extras id, urlNameVar, pageNameVar) and reports the tap. */
    void openResult(Class<?> page, int id, String urlName) {
        Intent intent = new Intent(context, page);
        intent.putExtra("id", id);
        intent.putExtra("urlNameVar", urlName);
        intent.putExtra("pageNameVar", "导航搜索结果页");
        startActivity(intent);
        GrowingioTracker.trackSearchResultType(PrefsUtils.getInstance(context).getString("SEARCH_TYPE"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_tab, null, false);
        unbinder = ButterKnife.bind(this, rootView);
        headView = rootView.findViewById(R.id.lin_search_head);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        reList.setEnableRefresh(false);
        reList.setEnableLoadMore(true);
        reList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                requestPage(NEXT_PAGE);
            }
        });
        if (adapter == null) {
            adapter = createAdapter();
        }
        list().setLayoutManager(createLayoutManager());
        list().setAdapter(adapter);
        // The items outlive the view: a rebuilt view shows them again without a new request.
        if (items.size() == 0) {
            requestPage(FIRST_PAGE);
        } else {
            showHead(searchMode == 2);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        removeHandler(handler);
        setLoaded(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser && getView() != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onSearchEvent(EventMessage message) {
        // 116: 新的搜索
        if (message.getType() == 116) {
            searchMode = 1;
            pageIndex = 1;
            showHead(false);
            items.clear();
            adapter.notifyDataSetChanged();
            reList.setEnableLoadMore(true);
            requestPage(FIRST_PAGE);
        }
    }

    private void requestPage(int what) {
        request(searchMode == 1 ? SearchListActivity.keyword : null, String.valueOf(pageIndex), what, handler);
    }

    private void showHead(boolean show) {
        headView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ((TextView) headView.findViewById(R.id.tv_search1)).setText("没有找到您要找的" + kindName());
            headView.findViewById(R.id.tv_search2).setVisibility(View.GONE);
        }
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // a reply that comes after the view has gone finds no list to fill
            if (getView() == null) {
                return false;
            }
            switch (msg.what) {
                case 10000:
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    if (pageIndex > 1) {
                        pageIndex--;
                        reList.finishLoadMore();
                    }
                    break;
                case FIRST_PAGE:
                case NEXT_PAGE:
                    if (msg.what == NEXT_PAGE) {
                        reList.finishLoadMore();
                    }
                    if (msg.obj != null) {
                        showPage((BaseBean) msg.obj);
                    }
                    break;
            }
            return false;
        }
    });

    private void showPage(BaseBean reply) {
        if (!reply.isSussess()) {
            ToastUtil.show(reply.getDesc());
            return;
        }
        List<B> page = dataOf(reply);
        if (page.size() < ApiClient.pageSize) {
            reList.setEnableLoadMore(false);
        }
        if (pageIndex == 1 && page.size() == 0 && searchMode == 1) {
            //无结果：提示，并查询全部
            searchMode = 2;
            showHead(true);
            reList.setEnableLoadMore(true);
            requestPage(FIRST_PAGE);
            if (visibleToUser) {
                GrowingioTracker.trackSearchSuccessState(context, "否");
            }
            return;
        }
        if (pageIndex == 1) {
            items.clear();
            if (visibleToUser && searchMode == 1) {
                GrowingioTracker.trackSearchSuccessState(context, "是");
            }
        }
        items.addAll(page);
        adapter.notifyDataSetChanged();
        setLoaded(1);
        if (visibleToUser) {
            GrowingioTracker.saveSearchHistory(context);
        }
    }
}
