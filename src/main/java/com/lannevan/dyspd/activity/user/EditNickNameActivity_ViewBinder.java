package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up EditNickNameActivity's views.
 */
public final class EditNickNameActivity_ViewBinder implements ViewBinder<EditNickNameActivity> {
  @Override
  public Unbinder bind(Finder finder, EditNickNameActivity target, Object source) {
    return new EditNickNameUnbinder<>(target, finder, source);
  }
}
