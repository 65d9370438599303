/*
 * ButterKnife entry point for GoodDetailsActivity: it passes target, finder and source to a new
 * GoodDetailsActivityBinding and returns it.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodDetailsActivity_ViewBinder implements ViewBinder<GoodDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodDetailsActivity target, Object source) {
    return new GoodDetailsActivityBinding<>(target, finder, source);
  }
}
