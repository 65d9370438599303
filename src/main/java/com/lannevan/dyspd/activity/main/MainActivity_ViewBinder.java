/*
 * Binds a MainActivity by constructing a MainActivityBinder with the same finder, target and
 * source, and returns it as the Unbinder.
 */
package com.lannevan.dyspd.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityBinder<>(target, finder, source);
  }
}
