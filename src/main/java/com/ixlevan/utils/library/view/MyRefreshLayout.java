/*
 * Wraps the refresh layout so that a screen registers one listener for both pull-to-refresh and
 * load-more, receives this layout as the view argument and ends each action with refreshComplete
 * or loadMoreComplete.
 */
package com.ixlevan.utils.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 列表的刷新容器：下拉刷新、上拉加载更多，结果通过 {@link MyRefreshLayoutListener} 回调。
 * Load more is on until {@link #setIsLoadingMoreEnabled(boolean)} turns it off; the caller ends
 * each refresh and load with {@link #refreshComplete()} and {@link #loadMoreComplete()}.
 */
public class MyRefreshLayout extends SmartRefreshLayout {

    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Load more starts enabled here; only setIsLoadingMoreEnabled changes that later.
        setEnableLoadMore(true);
    }

    public void setMyRefreshLayoutListener(final MyRefreshLayoutListener listener) {
        // Replaces any refresh and load-more listeners set before; the listener must not be null,
        // since both callbacks call it without a check.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passes this layout itself, so the listener gets the same View it was set on.
                listener.onRefresh(MyRefreshLayout.this);
            }
        });
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listener.onLoadMore(MyRefreshLayout.this);
            }
        });
    }

    /** 刷新结束 */
    public void refreshComplete() {
        finishRefresh();
    }

    /** 加载更多结束 */
    public void loadMoreComplete() {
        finishLoadMore();
    }

    /** 是否允许上拉加载更多 */
    public void setIsLoadingMoreEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
    }
}
