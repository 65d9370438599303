package com.lannevan.dyspd.activity.decorate.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up SearchCaseActivity's views.
 */
public final class SearchCaseActivity_ViewBinder implements ViewBinder<SearchCaseActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchCaseActivity target, Object source) {
    return new SearchCaseUnbinder<>(target, finder, source);
  }
}
