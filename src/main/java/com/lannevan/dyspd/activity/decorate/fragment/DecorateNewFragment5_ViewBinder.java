package com.lannevan.dyspd.activity.decorate.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife's bind request for DecorateNewFragment5 to a new DecorateNewFragment5Unbinder
 * built from the same target, finder and source.
 */
public final class DecorateNewFragment5_ViewBinder implements ViewBinder<DecorateNewFragment5> {
  @Override
  public Unbinder bind(Finder finder, DecorateNewFragment5 target, Object source) {
    return new DecorateNewFragment5Unbinder<>(target, finder, source);
  }
}
