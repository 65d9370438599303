/*
 * Supplies ButterKnife with the binder for DesignerFragment: it builds a DesignerFragmentUnbinder
 * from target, finder and source and returns it.
 */
package com.lannevan.dyspd.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DesignerFragment_ViewBinder implements ViewBinder<DesignerFragment> {
  @Override
  public Unbinder bind(Finder finder, DesignerFragment target, Object source) {
    return new DesignerFragmentUnbinder<>(target, finder, source);
  }
}
