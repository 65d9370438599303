/*
 * Implements ButterKnife's ViewBinder for DesignerListAdapter's row holder: bind returns a new
 * DesignerListViewBinder built from the target, the finder and the source.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DesignerListAdapter$ViewHolder_ViewBinder implements ViewBinder<DesignerListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DesignerListAdapter.ViewHolder target, Object source) {
    return new DesignerListViewBinder<>(target, finder, source);
  }
}
