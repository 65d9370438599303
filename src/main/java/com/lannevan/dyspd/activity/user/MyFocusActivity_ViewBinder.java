/*
 * ButterKnife entry point for MyFocusActivity: it passes target, finder and source to a new
 * MyFocusActivityBinding and returns it.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFocusActivity_ViewBinder implements ViewBinder<MyFocusActivity> {
  @Override
  public Unbinder bind(Finder finder, MyFocusActivity target, Object source) {
    return new MyFocusActivityBinding<>(target, finder, source);
  }
}
