/*
 * Butter Knife entry point for FocusStyleAdapter.ViewHolder: bind creates the binding object,
 * which fills the holder's views from source and returns them as the Unbinder that later releases
 * them.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FocusStyleAdapter$ViewHolder_ViewBinder
    implements ViewBinder<FocusStyleAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FocusStyleAdapter.ViewHolder target, Object source) {
    return new FocusStyleAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
