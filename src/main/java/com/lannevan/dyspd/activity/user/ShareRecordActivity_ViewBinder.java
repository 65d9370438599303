package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up ShareRecordActivity's views.
 */
public final class ShareRecordActivity_ViewBinder implements ViewBinder<ShareRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareRecordActivity target, Object source) {
    return new ShareRecordActivityBinding<>(target, finder, source);
  }
}
