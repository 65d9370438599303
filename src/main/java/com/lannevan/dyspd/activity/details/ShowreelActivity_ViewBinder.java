/*
 * Connects ShowreelActivity to ButterKnife binding: bind passes the target, finder and source to a
 * new ShowreelBinder, which it returns as the Unbinder.
 */
package com.lannevan.dyspd.activity.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowreelActivity_ViewBinder implements ViewBinder<ShowreelActivity> {
  @Override
  public Unbinder bind(Finder finder, ShowreelActivity target, Object source) {
    return new ShowreelBinder<>(target, finder, source);
  }
}
