/*
 * Hooks MobileLoginActivity into ButterKnife: bind returns a new MobileLoginBinding, built from
 * the finder, target and source, as the Unbinder.
 */
package com.lannevan.dyspd.activity.init;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MobileLoginActivity_ViewBinder implements ViewBinder<MobileLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, MobileLoginActivity target, Object source) {
    return new MobileLoginBinding<>(target, finder, source);
  }
}
