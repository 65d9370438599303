package com.lannevan.dyspd.activity.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up CollectionGalleryActivity's views.
 */
public final class CollectionGalleryActivity_ViewBinder implements ViewBinder<CollectionGalleryActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionGalleryActivity target, Object source) {
    return new CollectionGalleryBinding<>(target, finder, source);
  }
}
