// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout: the calls the app makes on a refresh layout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A pull-to-refresh and load-more container; setters return the layout so calls can be chained.
 */
public interface RefreshLayout {

    /** Whether pulling down refreshes (default true). */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Whether pulling up at the end of the content loads more (default false). */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether scrolling to the end of the content loads more without a pull (default true). */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** How far the header may be pulled, as a multiple of its height (default 2). */
    RefreshLayout setHeaderMaxDragRate(float rate);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a refresh: the header shows its result, then closes. Safe from any thread. */
    RefreshLayout finishRefresh();

    /** Ends a load more: the footer shows its result, then closes. Safe from any thread. */
    RefreshLayout finishLoadMore();

    @NonNull
    RefreshState getState();
}
