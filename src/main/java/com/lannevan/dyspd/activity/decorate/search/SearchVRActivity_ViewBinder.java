/*
 * Lets ButterKnife bind a SearchVRActivity by returning a new SearchVRBinding built from the given
 * finder, target and source.
 */
package com.lannevan.dyspd.activity.decorate.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchVRActivity_ViewBinder implements ViewBinder<SearchVRActivity> {
  @Override public Unbinder bind(Finder finder, SearchVRActivity target, Object source) {
    return new SearchVRBinding<>(target, finder, source);
  }
}
