/*
 * Binds a RecommendFragment's recycler_view_1 and smart_refresh views from the source when
 * constructed, and nulls them and its own target in unbind.
 */
package com.lannevan.dyspd.activity.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class RecommendFragmentUnbinder<T extends RecommendFragment> implements Unbinder {
  protected T target;

  public RecommendFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView1 = finder.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recyclerView1'", RecyclerView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice: after the first unbind target is null, and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView1 = null;
    target.smartRefresh = null;

    this.target = null;
  }
}
