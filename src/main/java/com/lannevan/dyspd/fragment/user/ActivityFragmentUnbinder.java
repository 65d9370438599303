/*
 * Binds the listView and reList fields of an ActivityFragment to views in source, and nulls them
 * on unbind. Unbind works only once: after it, target is null and a second call throws.
 */
package com.lannevan.dyspd.fragment.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class ActivityFragmentUnbinder<T extends ActivityFragment> implements Unbinder {
  protected T target;

  public ActivityFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;

    this.target = null;
  }
}
