/*
 * Looks up a ListView, a MyRefreshLayout and a LinearLayout in source and stores them in a
 * DesignerFragment's listView, reList and linNo fields. Unbind undoes all three.
 */
package com.lannevan.dyspd.fragment.user;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class DesignerFragmentUnbinder<T extends DesignerFragment> implements Unbinder {
  protected T target;

  public DesignerFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    // The quoted field label is only used in the error text when the view is missing or of the
    // wrong class.
    target.linNo = finder.findRequiredViewAsType(source, R.id.lin_no, "field 'linNo'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;
    target.linNo = null;

    this.target = null;
  }
}
