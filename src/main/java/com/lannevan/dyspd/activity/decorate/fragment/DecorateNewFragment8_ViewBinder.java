/*
 * Implements ButterKnife's ViewBinder for DecorateNewFragment8 by wrapping target, finder and
 * source in a new DecorateNewFragment8Unbinder and returning it.
 */
package com.lannevan.dyspd.activity.decorate.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DecorateNewFragment8_ViewBinder implements ViewBinder<DecorateNewFragment8> {
  @Override
  public Unbinder bind(Finder finder, DecorateNewFragment8 target, Object source) {
    return new DecorateNewFragment8Unbinder<>(target, finder, source);
  }
}
