/*
 * Binds a CouponsFragment's listView and reList to the views with ids listView and re_list in
 * source, and releases both on unbind.
 */
package com.lannevan.dyspd.fragment.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class CouponsFragmentUnbinder<T extends CouponsFragment> implements Unbinder {
  protected T target;

  public CouponsFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;

    // Nulling target here is what makes any later unbind throw the IllegalStateException above.
    this.target = null;
  }
}
