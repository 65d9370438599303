/*
 * ButterKnife's view binder for FoundDetailsActivity: bind builds a FoundDetailsActivityBinder
 * from the target, finder and source, and returns it as the Unbinder.
 */
package com.lannevan.dyspd.activity.found;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FoundDetailsActivity_ViewBinder implements ViewBinder<FoundDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, FoundDetailsActivity target, Object source) {
    return new FoundDetailsActivityBinder<>(target, finder, source);
  }
}
