/*
 * ButterKnife's binder for CollectionNearAdapter.ViewHolder, reached from RowHolder's constructor.
 */
package com.lannevan.dyspd.adapter.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollectionNearAdapter holder to CollectionNearViewHolderUnbinder.
 */
public final class CollectionNearAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectionNearAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectionNearAdapter.ViewHolder target, Object source) {
    // Returns a fresh binding that finds the row views via finder and is their Unbinder.
    return new CollectionNearViewHolderUnbinder<>(target, finder, source);
  }
}
