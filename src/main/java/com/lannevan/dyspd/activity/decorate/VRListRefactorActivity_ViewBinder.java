/*
 * Provides the binding entry point for VRListRefactorActivity: bind passes the finder, activity
 * and source to VRListRefactorActivityBinder and returns that as the Unbinder.
 */
package com.lannevan.dyspd.activity.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VRListRefactorActivity_ViewBinder implements ViewBinder<VRListRefactorActivity> {
  @Override public Unbinder bind(Finder finder, VRListRefactorActivity target, Object source) {
    return new VRListRefactorActivityBinder<>(target, finder, source);
  }
}
