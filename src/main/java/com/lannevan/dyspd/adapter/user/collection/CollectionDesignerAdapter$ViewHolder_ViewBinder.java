/*
 * ButterKnife's binder for CollectionDesignerAdapter.ViewHolder, used when RowHolder's constructor
 * binds a holder of that class.
 */
package com.lannevan.dyspd.adapter.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollectionDesignerAdapter holder to CollectionDesignerViewHolderUnbinder.
 */
public final class CollectionDesignerAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectionDesignerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectionDesignerAdapter.ViewHolder target, Object source) {
    // Returns a new binding per holder as its Unbinder.
    return new CollectionDesignerViewHolderUnbinder<>(target, finder, source);
  }
}
