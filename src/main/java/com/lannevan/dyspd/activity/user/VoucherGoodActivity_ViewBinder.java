/*
 * Binder entry for VoucherGoodActivity; bind passes finder, target and source to
 * VoucherGoodActivityBinding and returns that as the Unbinder.
 */
package com.lannevan.dyspd.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherGoodActivity_ViewBinder implements ViewBinder<VoucherGoodActivity> {
  @Override public Unbinder bind(Finder finder, VoucherGoodActivity target, Object source) {
    return new VoucherGoodActivityBinding<>(target, finder, source);
  }
}
