/*
 * Binds the list, empty-state view and refresh layout of a SearchVideoListFragment by id, then
 * nulls them on unbind so the fragment no longer holds views that have been torn down.
 */
package com.lannevan.dyspd.app;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.ListEmptyView;

public class SearchVideoListFragmentBinder<T extends SearchVideoListFragment> implements Unbinder {
  protected T target;

  public SearchVideoListFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class; the
    // quoted field name is used in the error message.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.listEmptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'listEmptyView'", ListEmptyView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; after it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.listEmptyView = null;
    target.smartRefresh = null;

    this.target = null;
  }
}
