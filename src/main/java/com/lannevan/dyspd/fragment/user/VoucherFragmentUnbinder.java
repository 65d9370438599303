/*
 * Binds a VoucherFragment's listView and reList to views in source and clears them on unbind, the
 * same two-field pattern as the other list fragments here.
 */
package com.lannevan.dyspd.fragment.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class VoucherFragmentUnbinder<T extends VoucherFragment> implements Unbinder {
  protected T target;

  public VoucherFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the fragment no longer references these views, so reading listView or reList
    // then yields null.
    target.listView = null;
    target.reList = null;

    this.target = null;
  }
}
