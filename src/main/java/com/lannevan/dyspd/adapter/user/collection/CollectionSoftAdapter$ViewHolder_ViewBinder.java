/*
 * Binder for CollectionSoftAdapter.ViewHolder, reached when RowHolder's constructor binds such a
 * holder.
 */
package com.lannevan.dyspd.adapter.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollectionSoftAdapter holder to CollectionSoftViewHolderBinder.
 */
public final class CollectionSoftAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectionSoftAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectionSoftAdapter.ViewHolder target, Object source) {
    // Returns a new binding per holder, which releases the views when unbound.
    return new CollectionSoftViewHolderBinder<>(target, finder, source);
  }
}
