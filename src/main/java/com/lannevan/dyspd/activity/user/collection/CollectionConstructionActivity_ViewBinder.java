package com.lannevan.dyspd.activity.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up CollectionConstructionActivity's views.
 */
public final class CollectionConstructionActivity_ViewBinder implements ViewBinder<CollectionConstructionActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionConstructionActivity target, Object source) {
    return new CollectionConstructionBinding<>(target, finder, source);
  }
}
