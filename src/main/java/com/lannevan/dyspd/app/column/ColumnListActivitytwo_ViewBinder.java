package com.lannevan.dyspd.app.column;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up ColumnListActivitytwo's views.
 */
public final class ColumnListActivitytwo_ViewBinder implements ViewBinder<ColumnListActivitytwo> {
  @Override
  public Unbinder bind(Finder finder, ColumnListActivitytwo target, Object source) {
    return new ColumnListActivityTwoUnbinder<>(target, finder, source);
  }
}
