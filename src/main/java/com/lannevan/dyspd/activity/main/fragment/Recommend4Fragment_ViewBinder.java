/*
 * Implements ButterKnife's ViewBinder for Recommend4Fragment by building a
 * Recommend4FragmentUnbinder from the finder, target and source and returning it.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recommend4Fragment_ViewBinder implements ViewBinder<Recommend4Fragment> {
  public Recommend4Fragment_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, Recommend4Fragment target, Object source) {
    return new Recommend4FragmentUnbinder<>(target, finder, source);
  }
}
