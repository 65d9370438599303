package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up UserActivity's views.
 */
public final class UserActivity_ViewBinder implements ViewBinder<UserActivity> {
  @Override
  public Unbinder bind(Finder finder, UserActivity target, Object source) {
    return new UserActivityBinding<>(target, finder, source);
  }
}
