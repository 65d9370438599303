package com.lannevan.dyspd.activity.bespoke;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up BespokeDecorateActivity's views.
 */
public final class BespokeDecorateActivity_ViewBinder implements ViewBinder<BespokeDecorateActivity> {
  @Override
  public Unbinder bind(Finder finder, BespokeDecorateActivity target, Object source) {
    return new DecorateActivityBinder<>(target, finder, source);
  }
}
