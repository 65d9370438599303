/*
 * ButterKnife entry point for HobbyAdapter.ViewHolder: bind passes all view lookups to a new
 * HobbyViewHolderBinding and returns it as the Unbinder.
 */
package com.lannevan.dyspd.adapter.init;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HobbyAdapter$ViewHolder_ViewBinder implements ViewBinder<HobbyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HobbyAdapter.ViewHolder target, Object source) {
    return new HobbyViewHolderBinding<>(target, finder, source);
  }
}
