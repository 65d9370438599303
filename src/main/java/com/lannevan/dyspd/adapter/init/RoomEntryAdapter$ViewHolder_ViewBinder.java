/*
 * ButterKnife entry point for RoomEntryAdapter.ViewHolder: bind hands the finder, holder and
 * source to a new RoomEntryViewHolderBinding and returns it as the Unbinder.
 */
package com.lannevan.dyspd.adapter.init;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoomEntryAdapter$ViewHolder_ViewBinder implements ViewBinder<RoomEntryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RoomEntryAdapter.ViewHolder target, Object source) {
    return new RoomEntryViewHolderBinding<>(target, finder, source);
  }
}
