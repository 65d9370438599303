/*
 * Butter Knife binder for ColumnFragment. bind returns a ColumnFragmentUnbinder created over the
 * target, finder and source.
 */
package com.lannevan.dyspd.app.column;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ColumnFragment_ViewBinder implements ViewBinder<ColumnFragment> {
  @Override
  public Unbinder bind(Finder finder, ColumnFragment target, Object source) {
    return new ColumnFragmentUnbinder<>(target, finder, source);
  }
}
