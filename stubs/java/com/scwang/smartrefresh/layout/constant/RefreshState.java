// Stand-in for SmartRefreshLayout 1.x's constant.RefreshState: the states of a SmartRefreshLayout.
package com.scwang.smartrefresh.layout.constant;

/**
 * 刷新布局的状态。None is at rest; the pull states hold while a finger drags; Refreshing and
 * Loading hold until finishRefresh / finishLoadMore; the finish states hold while the header or
 * footer shows its result.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
