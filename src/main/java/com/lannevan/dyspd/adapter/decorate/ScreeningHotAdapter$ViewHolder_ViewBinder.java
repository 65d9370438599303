/*
 * Implements ButterKnife's ViewBinder for ScreeningHotAdapter's holder: bind returns a new
 * ScreeningHotViewBinder made from the target, the finder and the source.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScreeningHotAdapter$ViewHolder_ViewBinder implements ViewBinder<ScreeningHotAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ScreeningHotAdapter.ViewHolder target, Object source) {
    return new ScreeningHotViewBinder<>(target, finder, source);
  }
}
