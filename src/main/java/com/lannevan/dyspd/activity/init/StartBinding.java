/*
 * Binds the start screen's single `iv_advertise` image to its activity. The constructor stores the
 * view as `ivAdvertise` and forwards debounced clicks to the activity's no-argument
 * `onViewClicked()`. `unbind()` nulls the field, removes the listener and clears `target`.
 */
package com.lannevan.dyspd.activity.init;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class StartBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  private View ivAdvertiseView;

  public StartBinding(final T activity, Finder finder, Object source) {
    this.target = activity;

    View view;
    view = finder.findRequiredView(source, R.id.iv_advertise, "field 'ivAdvertise' and method 'onViewClicked'");
    activity.ivAdvertise = finder.castView(view, R.id.iv_advertise, "field 'ivAdvertise'", ImageView.class);
    ivAdvertiseView = view;
    // Unlike the other screens, the handler takes no argument, so the clicked view is dropped in
    // `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAdvertise = null;

    ivAdvertiseView.setOnClickListener(null);
    ivAdvertiseView = null;

    this.target = null;
  }
}
