/*
 * Implements ButterKnife's ViewBinder for Recommend3Fragment by building a
 * Recommend3FragmentUnbinder from the finder, target and source and returning it.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recommend3Fragment_ViewBinder implements ViewBinder<Recommend3Fragment> {
  public Recommend3Fragment_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, Recommend3Fragment target, Object source) {
    return new Recommend3FragmentUnbinder<>(target, finder, source);
  }
}
