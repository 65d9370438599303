package com.lannevan.dyspd.activity.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up CollectionNearActivity's views.
 */
public final class CollectionNearActivity_ViewBinder implements ViewBinder<CollectionNearActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionNearActivity target, Object source) {
    return new CollectionNearBinding<>(target, finder, source);
  }
}
