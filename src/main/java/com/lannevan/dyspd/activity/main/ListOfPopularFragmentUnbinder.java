/*
 * Fills ListOfPopularFragment's recyclerView1 and smartRefresh from source by id, and both must
 * exist with the given classes. unbind sets them back to null and drops target, so a repeat unbind
 * throws IllegalStateException.
 */
package com.lannevan.dyspd.activity.main;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class ListOfPopularFragmentUnbinder<T extends ListOfPopularFragment> implements Unbinder {
  protected T target;

  public ListOfPopularFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView1 = finder.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recyclerView1'", RecyclerView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView1 = null;
    target.smartRefresh = null;

    // Clearing target last is what makes the null check above fail on a second call.
    this.target = null;
  }
}
