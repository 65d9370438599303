package com.lannevan.dyspd.activity.decorate.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up SearchExperienceActivity's views.
 */
public final class SearchExperienceActivity_ViewBinder implements ViewBinder<SearchExperienceActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchExperienceActivity target, Object source) {
    return new SearchExperienceBinding<>(target, finder, source);
  }
}
