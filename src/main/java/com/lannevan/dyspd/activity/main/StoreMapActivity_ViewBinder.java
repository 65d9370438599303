/*
 * Binds a StoreMapActivity by constructing a StoreMapActivityBinder with the same finder, target
 * and source, and returns it as the Unbinder.
 */
package com.lannevan.dyspd.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreMapActivity_ViewBinder implements ViewBinder<StoreMapActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreMapActivity target, Object source) {
    return new StoreMapActivityBinder<>(target, finder, source);
  }
}
