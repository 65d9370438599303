/*
 * Binds the views of a DynamicFragment by returning a DynamicFragmentUnbinder built from the
 * target, finder and source, which the caller keeps as its Unbinder.
 */
package com.lannevan.dyspd.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicFragment_ViewBinder implements ViewBinder<DynamicFragment> {
  @Override
  public Unbinder bind(Finder finder, DynamicFragment target, Object source) {
    return new DynamicFragmentUnbinder<>(target, finder, source);
  }
}
