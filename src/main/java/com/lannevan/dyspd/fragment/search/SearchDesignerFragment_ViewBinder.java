package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The binding for this fragment is built by DesignerFragmentUnbinder from the same target, finder and source.
 */
public final class SearchDesignerFragment_ViewBinder implements ViewBinder<SearchDesignerFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchDesignerFragment target, Object source) {
    return new DesignerFragmentUnbinder<>(target, finder, source);
  }
}
