// Stand-in for SmartRefreshLayout 1.x's api.RefreshHeader: a header shown above the content.
package com.scwang.smartrefresh.layout.api;

/**
 * A pull-down header. A child view of a SmartRefreshLayout that implements this is its header.
 */
public interface RefreshHeader extends RefreshInternal {
}
