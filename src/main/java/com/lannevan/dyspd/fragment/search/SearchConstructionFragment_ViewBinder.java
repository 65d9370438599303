package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The binding for this fragment is built by ConstructionFragmentUnbinder from the same target, finder and source.
 */
public final class SearchConstructionFragment_ViewBinder implements ViewBinder<SearchConstructionFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchConstructionFragment target, Object source) {
    return new ConstructionFragmentUnbinder<>(target, finder, source);
  }
}
