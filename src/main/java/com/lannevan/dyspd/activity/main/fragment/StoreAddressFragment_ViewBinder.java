/*
 * Does the same for StoreAddressFragment: bind returns a new StoreAddressFragmentBinding built
 * from the target, finder and source.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreAddressFragment_ViewBinder implements ViewBinder<StoreAddressFragment> {
  @Override
  public Unbinder bind(Finder finder, final StoreAddressFragment target, Object source) {
    return new StoreAddressFragmentBinding<StoreAddressFragment>(target, finder, source);
  }
}
