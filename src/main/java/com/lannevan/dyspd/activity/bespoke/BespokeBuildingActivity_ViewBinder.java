/*
 * Creates a BespokeBuildingActivityBinding for the given activity, finder and source when a
 * binding is requested.
 */
package com.lannevan.dyspd.activity.bespoke;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BespokeBuildingActivity_ViewBinder implements ViewBinder<BespokeBuildingActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BespokeBuildingActivity target,
      Object source) {
    return new BespokeBuildingActivityBinding<>(target, finder, source);
  }
}
