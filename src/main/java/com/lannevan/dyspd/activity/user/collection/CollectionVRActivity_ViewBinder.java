package com.lannevan.dyspd.activity.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up CollectionVRActivity's views.
 */
public final class CollectionVRActivity_ViewBinder implements ViewBinder<CollectionVRActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionVRActivity target, Object source) {
    return new CollectionVRBinding<>(target, finder, source);
  }
}
