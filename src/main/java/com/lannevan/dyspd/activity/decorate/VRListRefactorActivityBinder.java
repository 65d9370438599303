/*
 * Binds a VRListRefactorActivity's screening control, empty-state text and SmartRefreshLayout, and
 * sends taps on four views to its onViewClicked method through debounced listeners. Each clicked
 * view is also kept privately so unbind can remove its listener before clearing the target's
 * fields and the target reference; a repeated unbind throws IllegalStateException.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class VRListRefactorActivityBinder<T extends VRListRefactorActivity> implements Unbinder {
  protected T target;

  private View screeningView;

  private View backView;

  private View searchView;

  /**
   * Holds img_search_tubiao, a click-only view with no activity field, so unbind can remove its
   * listener.
   */
  private View searchTubiaoView;

  public VRListRefactorActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'");
    // castView fails if the view under R.id.tv_screening is not a LinearLayout.
    target.tvScreening = finder.castView(view, R.id.tv_screening, "field 'tvScreening'", LinearLayout.class);
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search_tubiao, "method 'onViewClicked'");
    searchTubiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target becomes null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvScreening = null;
    target.tvNo = null;
    target.smartRefresh = null;

    // Each saved view has its listener cleared before the reference is dropped.
    screeningView.setOnClickListener(null);
    screeningView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    searchTubiaoView.setOnClickListener(null);
    searchTubiaoView = null;

    this.target = null;
  }
}
