/*
 * Gives ButterKnife a binder for ColumnActivity that returns a ColumnActivityUnbinder built from
 * the target, finder and source.
 */
package com.lannevan.dyspd.app.column;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ColumnActivity_ViewBinder implements ViewBinder<ColumnActivity> {
  @Override
  public Unbinder bind(Finder finder, ColumnActivity target, Object source) {
    return new ColumnActivityUnbinder<>(target, finder, source);
  }
}
