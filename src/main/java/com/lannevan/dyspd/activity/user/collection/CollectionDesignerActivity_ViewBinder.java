package com.lannevan.dyspd.activity.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up CollectionDesignerActivity's views.
 */
public final class CollectionDesignerActivity_ViewBinder implements ViewBinder<CollectionDesignerActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionDesignerActivity target, Object source) {
    return new CollectionDesignerBinding<>(target, finder, source);
  }
}
