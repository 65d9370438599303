/*
 * Fills MyFocusActivity's tab strip and pager fields from its layout and nulls them on unbind.
 * There are no listeners, so unbinding only clears fields, and a second unbind throws.
 */
package com.lannevan.dyspd.activity.user;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

public class MyFocusActivityBinding<T extends MyFocusActivity> implements Unbinder {
  protected T target;

  public MyFocusActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    // Looked up after the tab strip, so a missing tabs id throws before the pager is read.
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;
    target.pager = null;
    this.target = null;
  }
}
