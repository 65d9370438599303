/*
 * Implements ButterKnife's ViewBinder for the tag row holder: bind builds a DesignerTagViewBinder
 * from the target holder, the finder and the source and returns it as the Unbinder.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a DesignerTagAdapter holder to DesignerTagViewBinder.
 */
public final class DesignerTagAdapter$ViewHolder_ViewBinder implements ViewBinder<DesignerTagAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DesignerTagAdapter.ViewHolder target, Object source) {
    return new DesignerTagViewBinder<>(target, finder, source);
  }
}
