/*
 * ButterKnife entry point for GiftActivity: it passes target, finder and source to a new
 * GiftActivityBinding and returns it.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftActivity_ViewBinder implements ViewBinder<GiftActivity> {
  @Override
  public Unbinder bind(Finder finder, GiftActivity target, Object source) {
    return new GiftActivityBinding<>(target, finder, source);
  }
}
