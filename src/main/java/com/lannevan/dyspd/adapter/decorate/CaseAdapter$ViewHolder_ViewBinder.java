/*
 * Implements ButterKnife's ViewBinder for CaseAdapter's row holder: bind returns a new
 * CaseViewHolderUnbinder made from the target holder, the finder and the source.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaseAdapter$ViewHolder_ViewBinder implements ViewBinder<CaseAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CaseAdapter.ViewHolder target, Object source) {
    return new CaseViewHolderUnbinder<>(target, finder, source);
  }
}
