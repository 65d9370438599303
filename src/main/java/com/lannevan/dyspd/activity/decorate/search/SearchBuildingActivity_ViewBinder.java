package com.lannevan.dyspd.activity.decorate.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up SearchBuildingActivity's views.
 */
public final class SearchBuildingActivity_ViewBinder implements ViewBinder<SearchBuildingActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchBuildingActivity target, Object source) {
    return new SearchBuildingUnbinder<>(target, finder, source);
  }
}
