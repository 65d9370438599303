package com.lannevan.dyspd.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up MyTabActivity's tab bar.
 */
public final class MyTabActivity_ViewBinder implements ViewBinder<MyTabActivity> {
  @Override
  public Unbinder bind(Finder finder, MyTabActivity target, Object source) {
    return new MyTabActivityBinding<>(target, finder, source);
  }
}
