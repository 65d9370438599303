package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up SearchDecorateFragment's views.
 */
public final class SearchDecorateFragment_ViewBinder implements ViewBinder<SearchDecorateFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchDecorateFragment target, Object source) {
    return new DecorateFragmentUnbinder<>(target, finder, source);
  }
}
