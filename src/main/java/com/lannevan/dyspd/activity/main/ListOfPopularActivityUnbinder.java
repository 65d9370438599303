/*
 * Binds a ListOfPopularActivity's tab strip, pager and title text by id. Clicks on the back view
 * go through a debouncing listener to target.onViewClicked, which takes no argument. unbind clears
 * those three fields and the back listener, then drops target, so a second unbind throws.
 */
package com.lannevan.dyspd.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

public class ListOfPopularActivityUnbinder<T extends ListOfPopularActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View ivBack;

  public ListOfPopularActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tv_tittle = finder.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;
    target.pager = null;
    target.tv_tittle = null;

    // The listener holds the target, so it is removed here before the view reference is released.
    ivBack.setOnClickListener(null);
    ivBack = null;

    this.target = null;
  }
}
