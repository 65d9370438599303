package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up EditPwdActivity's views.
 */
public final class EditPwdActivity_ViewBinder implements ViewBinder<EditPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, EditPwdActivity target, Object source) {
    return new EditPwdUnbinder<>(target, finder, source);
  }
}
