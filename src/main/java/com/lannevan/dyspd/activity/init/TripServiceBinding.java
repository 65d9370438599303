/*
 * Attaches debounced click handling to three views on the trip service screen: `lin_back`, `tv_go`
 * and `tv_confirm`. Each forwards the clicked view to the activity's `onViewClicked(View)`. No
 * view is stored in an activity field, so `unbind()` only removes the three listeners and then
 * clears `target`.
 */
package com.lannevan.dyspd.activity.init;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class TripServiceBinding<T extends TripServiceActivity> implements Unbinder {
  protected T target;

  /**
   * These fields exist only so `unbind` can find the views again to detach their listeners.
   */
  private View linBackView;

  private View tvGoView;

  private View tvConfirmView;

  public TripServiceBinding(final T activity, Finder finder, Object source) {
    this.target = activity;

    View view;
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    // Because all three listeners call the same handler with the clicked view, `onViewClicked`
    // must branch on that view's identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go, "method 'onViewClicked'");
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    linBackView.setOnClickListener(null);
    linBackView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}
