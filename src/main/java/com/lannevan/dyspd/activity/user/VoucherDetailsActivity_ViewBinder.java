/*
 * Binder entry for VoucherDetailsActivity; bind passes finder, target and source to
 * VoucherDetailsActivityBinding and returns that as the Unbinder.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherDetailsActivity_ViewBinder implements ViewBinder<VoucherDetailsActivity> {
  @Override public Unbinder bind(Finder finder, VoucherDetailsActivity target, Object source) {
    return new VoucherDetailsActivityBinding<>(target, finder, source);
  }
}
