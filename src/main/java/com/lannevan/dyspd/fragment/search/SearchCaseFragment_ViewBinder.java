/*
 * Binding entry for SearchCaseFragment; each bind call returns a new CaseFragmentUnbinder built
 * from the given finder, target and source.
 */
package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchCaseFragment_ViewBinder implements ViewBinder<SearchCaseFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchCaseFragment target, Object source) {
    return new CaseFragmentUnbinder<>(target, finder, source);
  }
}
