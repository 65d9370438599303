/*
 * ButterKnife's binder for CaseListActivityTWO.CaseListViewHolder, reached from that holder's
 * ButterKnife.bind(this, itemView) call.
 */
package com.lannevan.dyspd.app.CaseSelect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaseListActivityTWO$CaseListViewHolder_ViewBinder implements ViewBinder<CaseListActivityTWO.CaseListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CaseListActivityTWO.CaseListViewHolder target, Object source) {
    // Each call returns a new binding as the Unbinder.
    return new CaseListViewHolderUnbinder<>(target, finder, source);
  }
}
