/*
 * Implements ButterKnife's ViewBinder for ConstructionAdapter's row holder: bind returns a new
 * ConstructionViewHolderUnbinder made from the target holder, the finder and the source.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionAdapter$ViewHolder_ViewBinder implements ViewBinder<ConstructionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ConstructionAdapter.ViewHolder target, Object source) {
    return new ConstructionViewHolderUnbinder<>(target, finder, source);
  }
}
