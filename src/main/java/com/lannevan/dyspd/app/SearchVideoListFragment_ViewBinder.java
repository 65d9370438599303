package com.lannevan.dyspd.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up SearchVideoListFragment's views.
 */
public final class SearchVideoListFragment_ViewBinder implements ViewBinder<SearchVideoListFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchVideoListFragment target, Object source) {
    return new SearchVideoListFragmentBinder<>(target, finder, source);
  }
}
