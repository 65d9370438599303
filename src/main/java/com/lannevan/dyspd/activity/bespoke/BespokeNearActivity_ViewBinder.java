package com.lannevan.dyspd.activity.bespoke;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up BespokeNearActivity's views.
 */
public final class BespokeNearActivity_ViewBinder implements ViewBinder<BespokeNearActivity> {
  @Override
  public Unbinder bind(Finder finder, BespokeNearActivity target, Object source) {
    return new NearActivityBinder<>(target, finder, source);
  }
}
