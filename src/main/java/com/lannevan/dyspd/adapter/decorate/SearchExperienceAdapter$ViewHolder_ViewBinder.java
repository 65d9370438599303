/*
 * Entry point for binding SearchExperienceAdapter.ViewHolder: bind() passes the finder, holder and
 * source view to SearchExperienceViewBinder and returns that object as the Unbinder.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchExperienceAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchExperienceAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchExperienceAdapter.ViewHolder target, Object source) {
    return new SearchExperienceViewBinder<>(target, finder, source);
  }
}
