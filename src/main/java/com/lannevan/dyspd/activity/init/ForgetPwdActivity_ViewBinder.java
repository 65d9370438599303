/*
 * Serves bind requests for ForgetPwdActivity by creating a new ForgetPwdActivityBinder and
 * returning it as the Unbinder.
 */
package com.lannevan.dyspd.activity.init;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPwdActivity_ViewBinder implements ViewBinder<ForgetPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPwdActivity target, Object source) {
    return new ForgetPwdActivityBinder<>(target, finder, source);
  }
}
