/*
 * Binder that ButterKnife uses for DesignerFragmentAdapter.ViewHolder. Each bind call returns a
 * new binding, which finds the holder's views in source through finder and serves as their
 * Unbinder.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DesignerFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<DesignerFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DesignerFragmentAdapter.ViewHolder target, Object source) {
    return new DesignerFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
