package com.lannevan.dyspd.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up SearchVideoActivity's views.
 */
public final class SearchVideoActivity_ViewBinder implements ViewBinder<SearchVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchVideoActivity target, Object source) {
    return new SearchVideoActivityBinder<>(target, finder, source);
  }
}
