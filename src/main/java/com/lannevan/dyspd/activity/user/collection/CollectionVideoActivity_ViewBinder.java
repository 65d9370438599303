package com.lannevan.dyspd.activity.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up CollectionVideoActivity's views.
 */
public final class CollectionVideoActivity_ViewBinder implements ViewBinder<CollectionVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionVideoActivity target, Object source) {
    return new CollectionVideoBinding<>(target, finder, source);
  }
}
