/*
 * Assigns the fragment's pager field from the required view with id pager at construction, and
 * clears that field and its own target reference on unbind. A second unbind finds target null and
 * throws IllegalStateException.
 */
package com.lannevan.dyspd.fragment.main;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class MainFragmentUnbinder<T extends MainFragment> implements Unbinder {
  protected T target;

  public MainFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pager = null;

    this.target = null;
  }
}
