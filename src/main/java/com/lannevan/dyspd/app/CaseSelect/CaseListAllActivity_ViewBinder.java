/*
 * Gives ButterKnife the binder for CaseListAllActivity: bind builds a CaseListAllBinder from the
 * same target, finder and source and returns it.
 */
package com.lannevan.dyspd.app.CaseSelect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaseListAllActivity_ViewBinder implements ViewBinder<CaseListAllActivity> {
  @Override
  public Unbinder bind(Finder finder, CaseListAllActivity target, Object source) {
    return new CaseListAllBinder<>(target, finder, source);
  }
}
