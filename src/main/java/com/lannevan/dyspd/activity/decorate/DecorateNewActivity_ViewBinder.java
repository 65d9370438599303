package com.lannevan.dyspd.activity.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up DecorateNewActivity's views.
 */
public final class DecorateNewActivity_ViewBinder implements ViewBinder<DecorateNewActivity> {
  @Override
  public Unbinder bind(Finder finder, DecorateNewActivity target, Object source) {
    return new DecorateNewActivityBinding<>(target, finder, source);
  }
}
