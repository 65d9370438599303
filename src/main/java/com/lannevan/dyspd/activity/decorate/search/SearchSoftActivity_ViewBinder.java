/*
 * Lets ButterKnife bind a SearchSoftActivity by returning a new SearchSoftBinding built from the
 * given finder, target and source object.
 */
package com.lannevan.dyspd.activity.decorate.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchSoftActivity_ViewBinder implements ViewBinder<SearchSoftActivity> {
  @Override public Unbinder bind(Finder finder, SearchSoftActivity target, Object source) {
    return new SearchSoftBinding<>(target, finder, source);
  }
}
