/*
 * Binds a MainGuideActivity by constructing a MainGuideActivityBinder with the same finder, target
 * and source, and returns it as the Unbinder.
 */
package com.lannevan.dyspd.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainGuideActivity_ViewBinder implements ViewBinder<MainGuideActivity> {
  @Override
  public Unbinder bind(Finder finder, MainGuideActivity target, Object source) {
    return new MainGuideActivityBinder<>(target, finder, source);
  }
}
