/*
 * Supplies ButterKnife with the binder for ActivityFragment: it builds an ActivityFragmentUnbinder
 * from target, finder and source and returns it.
 */
package com.lannevan.dyspd.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityFragment_ViewBinder implements ViewBinder<ActivityFragment> {
  @Override
  public Unbinder bind(Finder finder, ActivityFragment target, Object source) {
    return new ActivityFragmentUnbinder<>(target, finder, source);
  }
}
