/*
 * Binds the tab strip, pager and back button of a ColumnListActivitytwo, and clears them again.
 * The constructor fills the target's fields and hooks a click listener that forwards to
 * onViewClicked. unbind undoes both and may run only once per binder.
 */
package com.lannevan.dyspd.app.column;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

public class ColumnListActivityTwoUnbinder<T extends ColumnListActivitytwo> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it set, because the back view has no field on the
   * target.
   */
  private View linBackView;

  public ColumnListActivityTwoUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;
    target.pager = null;

    linBackView.setOnClickListener(null);
    linBackView = null;

    this.target = null;
  }
}
