/*
 * Hands each bind call a new VRListActivityBinder made from the target, finder and source,
 * returned as the Unbinder.
 */
package com.lannevan.dyspd.activity.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class VRListActivity_ViewBinder implements butterknife.internal.ViewBinder<VRListActivity> {
  @Override
  public Unbinder bind(Finder finder, VRListActivity target, Object source) {
    return new VRListActivityBinder<>(target, finder, source);
  }
}
