/*
 * ButterKnife's view binder for PinZhiActivity: bind passes the target, finder and source to a new
 * PinZhiActivityUnbinder and returns it.
 */
package com.lannevan.dyspd.activity.found;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinZhiActivity_ViewBinder implements ViewBinder<PinZhiActivity> {
  @Override
  public Unbinder bind(Finder finder, PinZhiActivity target, Object source) {
    return new PinZhiActivityUnbinder<>(target, finder, source);
  }
}
