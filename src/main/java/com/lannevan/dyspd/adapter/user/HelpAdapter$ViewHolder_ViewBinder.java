/*
 * Butter Knife entry point for HelpAdapter.ViewHolder: it creates the binding that fills the
 * holder's views and returns it as the Unbinder.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpAdapter$ViewHolder_ViewBinder implements ViewBinder<HelpAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HelpAdapter.ViewHolder target, Object source) {
    return new HelpAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
