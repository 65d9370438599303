/*
 * Looks up ColumnFragment's refresh layout and empty view by id and stores them in its fields,
 * then clears both on unbind; a second unbind throws because target is already null.
 */
package com.lannevan.dyspd.app.column;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.ListEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the empty view of ColumnFragment.
 */
public class ColumnFragmentUnbinder<T extends ColumnFragment> implements Unbinder {
  protected T target;

  public ColumnFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, failing if the id is missing or the view is of
    // another class.
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartRefresh = null;
    target.emptyView = null;

    this.target = null;
  }
}
