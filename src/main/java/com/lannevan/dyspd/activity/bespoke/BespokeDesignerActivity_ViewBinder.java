package com.lannevan.dyspd.activity.bespoke;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up BespokeDesignerActivity's views.
 */
public final class BespokeDesignerActivity_ViewBinder implements ViewBinder<BespokeDesignerActivity> {
  @Override
  public Unbinder bind(Finder finder, BespokeDesignerActivity target, Object source) {
    return new DesignerActivityBinder<>(target, finder, source);
  }
}
