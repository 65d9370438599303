/*
 * Supplies ButterKnife's binder for BindingMobileActivity, delegating all work to
 * BindingMobileUnbinder, whose instance is returned so the caller can later release the bindings.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingMobileActivity_ViewBinder implements ViewBinder<BindingMobileActivity> {
  @Override
  public Unbinder bind(Finder finder, BindingMobileActivity target, Object source) {
    return new BindingMobileUnbinder<>(target, finder, source);
  }
}
