/*
 * Hands the target, finder and source to a new StoreAddressFragment2Binding and returns it as the
 * Unbinder for those bindings.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreAddressFragment2_ViewBinder implements ViewBinder<StoreAddressFragment2> {
  @Override
  public Unbinder bind(Finder finder, final StoreAddressFragment2 target, Object source) {
    return new StoreAddressFragment2Binding<StoreAddressFragment2>(target, finder, source);
  }
}
