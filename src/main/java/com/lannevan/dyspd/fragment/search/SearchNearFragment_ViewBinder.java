package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The binding for this fragment is built by NearFragmentUnbinder from the same target, finder and source.
 */
public final class SearchNearFragment_ViewBinder implements ViewBinder<SearchNearFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchNearFragment target, Object source) {
    return new NearFragmentUnbinder<>(target, finder, source);
  }
}
