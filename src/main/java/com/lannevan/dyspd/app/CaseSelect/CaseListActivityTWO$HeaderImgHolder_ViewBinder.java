/*
 * Binder for CaseListActivityTWO.HeaderImgHolder, reached when the header holder's constructor
 * calls ButterKnife.bind.
 */
package com.lannevan.dyspd.app.CaseSelect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaseListActivityTWO$HeaderImgHolder_ViewBinder implements ViewBinder<CaseListActivityTWO.HeaderImgHolder> {
  @Override
  public Unbinder bind(Finder finder, CaseListActivityTWO.HeaderImgHolder target, Object source) {
    // Returns a fresh binding per holder, used as its Unbinder.
    return new HeaderImgHolderUnbinder<>(target, finder, source);
  }
}
