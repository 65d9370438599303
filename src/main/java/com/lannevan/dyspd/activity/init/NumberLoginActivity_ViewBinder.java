/*
 * Binds a NumberLoginActivity by returning a new NumberLoginBinding built from the target, finder
 * and source.
 */
package com.lannevan.dyspd.activity.init;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NumberLoginActivity_ViewBinder implements ViewBinder<NumberLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, NumberLoginActivity target, Object source) {
    return new NumberLoginBinding<>(target, finder, source);
  }
}
