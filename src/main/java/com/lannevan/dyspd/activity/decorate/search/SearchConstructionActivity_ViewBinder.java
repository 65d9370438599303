package com.lannevan.dyspd.activity.decorate.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up SearchConstructionActivity's views.
 */
public final class SearchConstructionActivity_ViewBinder implements ViewBinder<SearchConstructionActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchConstructionActivity target, Object source) {
    return new SearchConstructionUnbinder<>(target, finder, source);
  }
}
