/*
 * ButterKnife's binder for BuildingListActivity: bind creates a BuildingListActivityUnbinder from
 * the target, finder and source and returns it.
 */
package com.lannevan.dyspd.activity.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingListActivity_ViewBinder implements ViewBinder<BuildingListActivity> {
  @Override
  public Unbinder bind(Finder finder, BuildingListActivity target, Object source) {
    return new BuildingListActivityUnbinder<>(target, finder, source);
  }
}
