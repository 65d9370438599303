package com.lannevan.dyspd.activity.init;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up RoomEntryActivity's views.
 */
public final class RoomEntryActivity_ViewBinder implements ViewBinder<RoomEntryActivity> {
  @Override
  public Unbinder bind(Finder finder, RoomEntryActivity target, Object source) {
    return new RoomEntryBinding<>(target, finder, source);
  }
}
