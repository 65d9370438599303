/*
 * Binds PinZhiActivity's MeasureListView field and turns clicks on lin_back into calls to
 * onViewClicked. The back view is kept only in this binder, not on the activity, so unbind can
 * detach its listener before the target is dropped.
 */
package com.lannevan.dyspd.activity.found;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MeasureListView;

public class PinZhiActivityUnbinder<T extends PinZhiActivity> implements Unbinder {
  protected T target;

  private View linBackView;

  public PinZhiActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MeasureListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is discarded; only the one lin_back
        // view calls it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;

    linBackView.setOnClickListener(null);
    linBackView = null;

    this.target = null;
  }
}
