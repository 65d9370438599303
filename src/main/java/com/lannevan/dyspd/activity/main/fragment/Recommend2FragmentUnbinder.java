/*
 * Binds a Recommend2Fragment's list and refresh layout from the source on construction, and nulls
 * both in unbind so the fragment does not keep views after they are released.
 */
package com.lannevan.dyspd.activity.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class Recommend2FragmentUnbinder<T extends Recommend2Fragment> implements Unbinder {
  protected T target;

  public Recommend2FragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView1 = finder.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recyclerView1'", RecyclerView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second call stops here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView1 = null;
    target.smartRefresh = null;

    this.target = null;
  }
}
