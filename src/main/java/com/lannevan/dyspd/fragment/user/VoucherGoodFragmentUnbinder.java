/*
 * Binds a VoucherGoodFragment's views from source and nulls them on unbind. Unlike the other list
 * fragments here, its listView field is a RecyclerView.
 */
package com.lannevan.dyspd.fragment.user;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class VoucherGoodFragmentUnbinder<T extends VoucherGoodFragment> implements Unbinder {
  protected T target;

  public VoucherGoodFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The view with id listView is fetched as a RecyclerView, so the layout must hold one under
    // that id or binding fails.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;

    this.target = null;
  }
}
