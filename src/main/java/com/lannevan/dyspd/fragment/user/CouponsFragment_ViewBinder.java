/*
 * Supplies ButterKnife with the binder for CouponsFragment: it builds a CouponsFragmentUnbinder
 * from target, finder and source and returns it.
 */
package com.lannevan.dyspd.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponsFragment_ViewBinder implements ViewBinder<CouponsFragment> {
  @Override
  public Unbinder bind(Finder finder, CouponsFragment target, Object source) {
    return new CouponsFragmentUnbinder<>(target, finder, source);
  }
}
