// Stand-in for SmartRefreshLayout 1.x's api.RefreshKernel: the layout as handed to its header/footer.
package com.scwang.smartrefresh.layout.api;

/**
 * Passed to {@link RefreshInternal#onInitialized}. The app's header keeps nothing from it, so it
 * has no members here.
 */
public interface RefreshKernel {
}
