package com.lannevan.dyspd.activity.bespoke;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up BespokeConstructionActivity's views.
 */
public final class BespokeConstructionActivity_ViewBinder implements ViewBinder<BespokeConstructionActivity> {
  @Override
  public Unbinder bind(Finder finder, BespokeConstructionActivity target, Object source) {
    return new ConstructionActivityBinder<>(target, finder, source);
  }
}
