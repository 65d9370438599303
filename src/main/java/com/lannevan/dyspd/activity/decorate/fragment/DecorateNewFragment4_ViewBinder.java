package com.lannevan.dyspd.activity.decorate.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife's bind request for DecorateNewFragment4 to a new DecorateNewFragment4Unbinder
 * built from the same target, finder and source.
 */
public final class DecorateNewFragment4_ViewBinder implements ViewBinder<DecorateNewFragment4> {
  @Override
  public Unbinder bind(Finder finder, DecorateNewFragment4 target, Object source) {
    return new DecorateNewFragment4Unbinder<>(target, finder, source);
  }
}
