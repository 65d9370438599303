/*
 * Gives a SignFragment its listView and reList from views in source, and drops both references on
 * unbind.
 */
package com.lannevan.dyspd.fragment.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class SignFragmentUnbinder<T extends SignFragment> implements Unbinder {
  protected T target;

  public SignFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The ids listView and re_list are required: a missing view, or one of another class, stops
    // binding here before either field is usable.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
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
