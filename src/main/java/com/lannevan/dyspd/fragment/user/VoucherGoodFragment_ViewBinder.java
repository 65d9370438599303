/*
 * Lets Butter Knife bind a VoucherGoodFragment by building a VoucherGoodFragmentUnbinder, which
 * does the view lookups at once and is returned so the caller can unbind later.
 */
package com.lannevan.dyspd.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherGoodFragment_ViewBinder implements ViewBinder<VoucherGoodFragment> {
  @Override public Unbinder bind(Finder finder, VoucherGoodFragment target, Object source) {
    return new VoucherGoodFragmentUnbinder<>(target, finder, source);
  }
}
