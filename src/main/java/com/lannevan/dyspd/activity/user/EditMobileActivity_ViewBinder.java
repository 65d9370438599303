package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up EditMobileActivity's views.
 */
public final class EditMobileActivity_ViewBinder implements ViewBinder<EditMobileActivity> {
  @Override
  public Unbinder bind(Finder finder, EditMobileActivity target, Object source) {
    return new EditMobileUnbinder<>(target, finder, source);
  }
}
