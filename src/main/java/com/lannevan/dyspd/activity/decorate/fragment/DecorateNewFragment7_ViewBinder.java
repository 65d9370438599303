/*
 * Implements ButterKnife's ViewBinder for DecorateNewFragment7 by wrapping target, finder and
 * source in a new DecorateNewFragment7Unbinder and returning it.
 */
package com.lannevan.dyspd.activity.decorate.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DecorateNewFragment7_ViewBinder implements ViewBinder<DecorateNewFragment7> {
  @Override
  public Unbinder bind(Finder finder, DecorateNewFragment7 target, Object source) {
    return new DecorateNewFragment7Unbinder<>(target, finder, source);
  }
}
