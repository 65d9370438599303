/*
 * Binds a RecommendFragment by returning a RecommendFragmentUnbinder built from the target, finder
 * and source, which later undoes the binding.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendFragment_ViewBinder implements ViewBinder<RecommendFragment> {
  @Override
  public Unbinder bind(Finder finder, RecommendFragment target, Object source) {
    return new RecommendFragmentUnbinder<>(target,finder,source);
  }
}
