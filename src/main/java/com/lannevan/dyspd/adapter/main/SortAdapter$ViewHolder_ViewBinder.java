package com.lannevan.dyspd.adapter.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up one SortAdapter row's views.
 */
public final class SortAdapter$ViewHolder_ViewBinder implements ViewBinder<SortAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SortAdapter.ViewHolder target, Object source) {
    return new SortViewHolderUnbinder<>(target, finder, source);
  }
}
