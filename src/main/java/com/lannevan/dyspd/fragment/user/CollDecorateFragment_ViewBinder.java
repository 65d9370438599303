/*
 * Supplies ButterKnife with the binder for CollDecorateFragment: it builds a
 * CollDecorateFragmentUnbinder from target, finder and source and returns it as the Unbinder.
 */
package com.lannevan.dyspd.fragment.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollDecorateFragment_ViewBinder implements ViewBinder<CollDecorateFragment> {
  @Override
  public Unbinder bind(Finder finder, CollDecorateFragment target, Object source) {
    return new CollDecorateFragmentUnbinder<>(target, finder, source);
  }
}
