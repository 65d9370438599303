/*
 * ButterKnife's binder for VoucherAdapter.ViewHolder; it has no fields.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a VoucherAdapter holder to VoucherAdapter$ViewHolder_ViewBinding.
 */
public final class VoucherAdapter$ViewHolder_ViewBinder implements ViewBinder<VoucherAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VoucherAdapter.ViewHolder target, Object source) {
    // Builds one binding per call, which finds the row views through finder and undoes that
    // binding when unbound.
    return new VoucherAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
