/*
 * Implements ButterKnife's binder for CollectionActivity by building a CollectionUnbinder from the
 * target, finder and source and returning it.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionActivity_ViewBinder implements ViewBinder<CollectionActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionActivity target, Object source) {
    return new CollectionUnbinder<>(target, finder, source);
  }
}
