/*
 * Assigns a DynamicFragment its listView, reList and dyDmptyView from source and clears them on
 * unbind. The fields stay set between those two calls, and only the first unbind succeeds.
 */
package com.lannevan.dyspd.fragment.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.DynamicEmptyView;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class DynamicFragmentUnbinder<T extends DynamicFragment> implements Unbinder {
  protected T target;

  public DynamicFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    // The view with id dy_dmptyView must exist and be a DynamicEmptyView, or binding fails for the
    // whole fragment.
    target.dyDmptyView = finder.findRequiredViewAsType(source, R.id.dy_dmptyView, "field 'dyDmptyView'", DynamicEmptyView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;
    target.dyDmptyView = null;

    this.target = null;
  }
}
