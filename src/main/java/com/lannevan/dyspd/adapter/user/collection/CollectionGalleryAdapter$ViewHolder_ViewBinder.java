/*
 * Binder for CollectionGalleryAdapter.ViewHolder, reached through RowHolder's ButterKnife.bind
 * call.
 */
package com.lannevan.dyspd.adapter.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollectionGalleryAdapter holder to CollectionGalleryViewHolderUnbinder.
 */
public final class CollectionGalleryAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectionGalleryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectionGalleryAdapter.ViewHolder target, Object source) {
    // Makes one binding per holder and returns it as the Unbinder.
    return new CollectionGalleryViewHolderUnbinder<>(target, finder, source);
  }
}
