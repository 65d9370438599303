/*
 * ButterKnife's binder for CollectionVRAdapter.ViewHolder, reached through RowHolder's
 * constructor.
 */
package com.lannevan.dyspd.adapter.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollectionVRAdapter holder to CollectionVRViewHolderBinder.
 */
public final class CollectionVRAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectionVRAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectionVRAdapter.ViewHolder target, Object source) {
    // Builds a binding per holder and returns it as the Unbinder.
    return new CollectionVRViewHolderBinder<>(target, finder, source);
  }
}
