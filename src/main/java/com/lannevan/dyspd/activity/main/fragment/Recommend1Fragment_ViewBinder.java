/*
 * ButterKnife binder for Recommend1Fragment: bind returns a new Recommend1FragmentUnbinder built
 * from the fragment, finder and source.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recommend1Fragment_ViewBinder implements ViewBinder<Recommend1Fragment> {
  @Override
  public Unbinder bind(Finder finder, Recommend1Fragment target, Object source) {
    return new Recommend1FragmentUnbinder<>(target, finder, source);
  }
}
