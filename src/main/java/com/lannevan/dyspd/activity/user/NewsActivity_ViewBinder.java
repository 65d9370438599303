/*
 * ButterKnife entry point for NewsActivity: it passes target, finder and source to a new
 * NewsActivityBinding and returns it.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsActivity_ViewBinder implements ViewBinder<NewsActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsActivity target, Object source) {
    return new NewsActivityBinding<>(target, finder, source);
  }
}
