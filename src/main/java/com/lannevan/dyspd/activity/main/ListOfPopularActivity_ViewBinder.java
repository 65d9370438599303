package com.lannevan.dyspd.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up ListOfPopularActivity's views.
 */
public final class ListOfPopularActivity_ViewBinder implements ViewBinder<ListOfPopularActivity> {
  @Override
  public Unbinder bind(Finder finder, ListOfPopularActivity target, Object source) {
    return new ListOfPopularActivityUnbinder<>(target, finder, source);
  }
}
