/*
 * Gives ButterKnife a ViewBinder for RyRyActivity.CaseListViewHolder; bind passes the target,
 * finder and source to CaseListViewHolderBinder and returns that as the Unbinder.
 */
package com.lannevan.dyspd.app.CaseSelect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RyRyActivity$CaseListViewHolder_ViewBinder implements ViewBinder<RyRyActivity.CaseListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RyRyActivity.CaseListViewHolder target, Object source) {
    return new CaseListViewHolderBinder<>(target, finder, source);
  }
}
