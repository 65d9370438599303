/*
 * ButterKnife looks this binder up for CouponsAdapter.ViewHolder; it keeps no state of its own.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a CouponsAdapter holder to CouponsAdapter$ViewHolder_ViewBinding.
 */
public final class CouponsAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponsAdapter.ViewHolder target, Object source) {
    // Each call builds a new binding that finds the row's views in source through finder, and
    // returns it as the Unbinder for those views.
    return new CouponsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
