/*
 * Hands the fragment, finder and source to a Recommend6FragmentUnbinder and returns it as the
 * Unbinder for this binding.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recommend6Fragment_ViewBinder implements ViewBinder<Recommend6Fragment> {
  @Override
  public Unbinder bind(Finder finder, Recommend6Fragment target, Object source) {
    return new Recommend6FragmentUnbinder<>(target, finder, source);
  }
}
