/*
 * ButterKnife's binder for ConstructionListActivity: bind creates a
 * ConstructionListActivityUnbinder from the target, finder and source and returns that as the
 * Unbinder.
 */
package com.lannevan.dyspd.activity.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionListActivity_ViewBinder implements ViewBinder<ConstructionListActivity> {
  @Override
  public Unbinder bind(Finder finder, ConstructionListActivity target, Object source) {
    return new ConstructionListActivityUnbinder<>(target, finder, source);
  }
}
