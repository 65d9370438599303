package com.lannevan.dyspd.activity.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up CollectionSoftActivity's views.
 */
public final class CollectionSoftActivity_ViewBinder implements ViewBinder<CollectionSoftActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionSoftActivity target, Object source) {
    return new CollectionSoftBinding<>(target, finder, source);
  }
}
