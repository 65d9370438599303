/*
 * Implements ButterKnife's ViewBinder for BuildingListAdapter's row holder: bind returns a new
 * BuildingListViewHolderUnbinder built from the target holder, the finder and the source.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingListAdapter$ViewHolder_ViewBinder implements ViewBinder<BuildingListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BuildingListAdapter.ViewHolder target, Object source) {
    return new BuildingListViewHolderUnbinder<>(target, finder, source);
  }
}
