/*
 * Fills the listView, reList and empryView fields of a CollDecorateFragment from views in source,
 * then nulls all three on unbind so the fragment stops holding them.
 */
package com.lannevan.dyspd.fragment.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.CollectionEmptyView;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class CollDecorateFragmentUnbinder<T extends CollDecorateFragment> implements Unbinder {
  protected T target;

  public CollDecorateFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    // Like the two lookups above, this is a required lookup: a missing id, or a view that is not a
    // CollectionEmptyView, fails at bind time.
    target.empryView = finder.findRequiredViewAsType(source, R.id.empryView, "field 'empryView'", CollectionEmptyView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;
    target.empryView = null;

    this.target = null;
  }
}
