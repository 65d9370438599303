// Stand-in for SmartRefreshLayout 1.x's api.RefreshFooter: a footer shown below the content.
package com.scwang.smartrefresh.layout.api;

/**
 * A pull-up (load more) footer. A child view of a SmartRefreshLayout that implements this is its
 * footer.
 */
public interface RefreshFooter extends RefreshInternal {
}
