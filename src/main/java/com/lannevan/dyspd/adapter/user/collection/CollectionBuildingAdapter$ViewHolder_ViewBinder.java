/*
 * Reached when RowHolder's constructor calls ButterKnife.bind(this, view) with a
 * CollectionBuildingAdapter.ViewHolder, since the lookup follows the runtime class.
 */
package com.lannevan.dyspd.adapter.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollectionBuildingAdapter holder to CollectionBuildingViewHolderUnbinder.
 */
public final class CollectionBuildingAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectionBuildingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectionBuildingAdapter.ViewHolder target, Object source) {
    // Returns a new binding for each holder, which serves as the Unbinder.
    return new CollectionBuildingViewHolderUnbinder<>(target, finder, source);
  }
}
