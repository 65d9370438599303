package com.lannevan.dyspd.activity.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up CollectionCaseActivity's views.
 */
public final class CollectionCaseActivity_ViewBinder implements ViewBinder<CollectionCaseActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionCaseActivity target, Object source) {
    return new CollectionCaseBinding<>(target, finder, source);
  }
}
