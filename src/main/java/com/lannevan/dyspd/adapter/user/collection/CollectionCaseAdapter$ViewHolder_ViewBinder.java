/*
 * ButterKnife reaches this binder through RowHolder's constructor when the holder is a
 * CollectionCaseAdapter.ViewHolder.
 */
package com.lannevan.dyspd.adapter.user.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollectionCaseAdapter holder to CollectionCaseViewHolderUnbinder.
 */
public final class CollectionCaseAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectionCaseAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectionCaseAdapter.ViewHolder target, Object source) {
    // One new binding is made per holder and returned as its Unbinder.
    return new CollectionCaseViewHolderUnbinder<>(target, finder, source);
  }
}
