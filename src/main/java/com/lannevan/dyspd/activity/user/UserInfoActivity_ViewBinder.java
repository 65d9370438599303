/*
 * Binder entry for UserInfoActivity; bind passes the finder, target and source to
 * UserInfoActivityBinding and returns that as the Unbinder.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoActivity_ViewBinder implements ViewBinder<UserInfoActivity> {
  @Override public Unbinder bind(Finder finder, UserInfoActivity target, Object source) {
    return new UserInfoActivityBinding<>(target, finder, source);
  }
}
