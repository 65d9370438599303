/*
 * Implements ButterKnife's ViewBinder for StoreAddressFragment1: bind wraps the target, finder and
 * source in a new StoreAddressFragment1Binding and returns it as the Unbinder.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class StoreAddressFragment1_ViewBinder implements butterknife.internal.ViewBinder<StoreAddressFragment1> {
  @Override
  public Unbinder bind(final Finder finder, final StoreAddressFragment1 target, Object source) {
    return new StoreAddressFragment1Binding<>(target, finder, source);
  }
}
