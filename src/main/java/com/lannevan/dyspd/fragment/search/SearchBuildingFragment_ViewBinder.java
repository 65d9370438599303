/*
 * Binding entry for SearchBuildingFragment; each bind call returns a new BuildingFragmentUnbinder
 * built from the given finder, target and source.
 */
package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchBuildingFragment_ViewBinder implements ViewBinder<SearchBuildingFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchBuildingFragment target, Object source) {
    return new BuildingFragmentUnbinder<>(target, finder, source);
  }
}
