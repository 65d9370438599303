/*
 * Gives ButterKnife the binder for CaseListActivityTWO: bind builds a CaseListTwoBinder from the
 * same target, finder and source and returns it.
 */
package com.lannevan.dyspd.app.CaseSelect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaseListActivityTWO_ViewBinder implements ViewBinder<CaseListActivityTWO> {
  @Override
  public Unbinder bind(Finder finder, CaseListActivityTWO target, Object source) {
    return new CaseListTwoBinder<>(target, finder, source);
  }
}
