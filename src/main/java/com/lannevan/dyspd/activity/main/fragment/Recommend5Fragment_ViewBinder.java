/*
 * Hands the fragment, finder and source to a Recommend5FragmentUnbinder and returns it as the
 * Unbinder for this binding.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recommend5Fragment_ViewBinder implements ViewBinder<Recommend5Fragment> {
  @Override
  public Unbinder bind(Finder finder, Recommend5Fragment target, Object source) {
    return new Recommend5FragmentUnbinder<>(target, finder, source);
  }
}
