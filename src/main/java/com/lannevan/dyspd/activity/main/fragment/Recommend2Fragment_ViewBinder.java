/*
 * ButterKnife binder for Recommend2Fragment: bind returns a new Recommend2FragmentUnbinder built
 * from the fragment, finder and source.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recommend2Fragment_ViewBinder implements ViewBinder<Recommend2Fragment> {
  @Override
  public Unbinder bind(Finder finder, Recommend2Fragment target, Object source) {
    return new Recommend2FragmentUnbinder<>(target, finder, source);
  }
}
