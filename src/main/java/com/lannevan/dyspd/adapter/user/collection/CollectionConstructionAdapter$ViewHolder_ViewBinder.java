/*
 * Binder for CollectionConstructionAdapter.ViewHolder. ButterKnife reaches it from the
 * ButterKnife.bind call in RowHolder's constructor.
 */
package com.lannevan.dyspd.adapter.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollectionConstructionAdapter holder to CollectionConstructionViewHolderUnbinder.
 */
public final class CollectionConstructionAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectionConstructionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectionConstructionAdapter.ViewHolder target, Object source) {
    // Returns a fresh binding that finds the row views through finder and can later unbind them.
    return new CollectionConstructionViewHolderUnbinder<>(target, finder, source);
  }
}
