/*
 * Lets ButterKnife bind a SearchGalleryActivity by returning a new SearchGalleryBinding built from
 * the same finder, target and source.
 */
package com.lannevan.dyspd.activity.decorate.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGalleryActivity_ViewBinder implements ViewBinder<SearchGalleryActivity> {
  @Override public Unbinder bind(Finder finder, SearchGalleryActivity target, Object source) {
    return new SearchGalleryBinding<>(target, finder, source);
  }
}
