package com.lannevan.dyspd.activity.decorate.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up SearchDesignerActivity's views.
 */
public final class SearchDesignerActivity_ViewBinder implements ViewBinder<SearchDesignerActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchDesignerActivity target, Object source) {
    return new SearchDesignerUnbinder<>(target, finder, source);
  }
}
