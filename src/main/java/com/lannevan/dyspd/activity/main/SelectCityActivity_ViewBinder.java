/*
 * Binds a SelectCityActivity by constructing a SelectCityActivityBinder with the same finder,
 * target and source, and returns it as the Unbinder.
 */
package com.lannevan.dyspd.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCityActivity_ViewBinder implements ViewBinder<SelectCityActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectCityActivity target, Object source) {
    return new SelectCityActivityBinder<>(target, finder, source);
  }
}
