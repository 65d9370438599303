/*
 * Implements ButterKnife's ViewBinder for the collected-article holder: bind creates a binding
 * object from the target holder, the finder and the source and returns it as the Unbinder.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CollDecorateAdapter holder to CollDecorateAdapter$ViewHolder_ViewBinding.
 */
public final class CollDecorateAdapter$ViewHolder_ViewBinder implements ViewBinder<CollDecorateAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollDecorateAdapter.ViewHolder target, Object source) {
    return new CollDecorateAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
