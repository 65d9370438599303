/*
 * Callbacks for pull-to-refresh and load-more, each given the triggering layout.
 */
package com.ixlevan.utils.library.view;

import android.view.View;

/**
 * 下拉刷新、上拉加载的回调；参数是触发它的 {@link MyRefreshLayout}。
 */
public interface MyRefreshLayoutListener {

    void onRefresh(View view);

    void onLoadMore(View view);
}
