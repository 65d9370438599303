/*
 * Binds the views of a FocusStyleFragment by returning a FocusStyleFragmentUnbinder built from the
 * target, finder and source, so the caller can release those views later.
 */
package com.lannevan.dyspd.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FocusStyleFragment_ViewBinder implements ViewBinder<FocusStyleFragment> {
  @Override
  public Unbinder bind(Finder finder, FocusStyleFragment target, Object source) {
    return new FocusStyleFragmentUnbinder<>(target, finder, source);
  }
}
