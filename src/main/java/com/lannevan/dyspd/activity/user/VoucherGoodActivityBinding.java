/*
 * Binds the tab strip and the ViewPager of a VoucherGoodActivity layout to the activity's fields
 * with no click handling. unbind nulls them once and throws on a second call.
 */
package com.lannevan.dyspd.activity.user;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

public class VoucherGoodActivityBinding<T extends VoucherGoodActivity> implements Unbinder {
  protected T target;

  public VoucherGoodActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target left by an earlier unbind is the only marker of a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;
    target.pager = null;
    this.target = null;
  }
}
