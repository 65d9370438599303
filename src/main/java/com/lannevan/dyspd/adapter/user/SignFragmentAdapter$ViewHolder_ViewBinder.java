/*
 * Holds no state. ButterKnife reaches it when a SignFragmentAdapter row holder's constructor binds
 * itself.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a SignFragmentAdapter holder to SignFragmentAdapter$ViewHolder_ViewBinding.
 */
public final class SignFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<SignFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SignFragmentAdapter.ViewHolder target, Object source) {
    // The new binding finds the row's views in source through finder. It is returned so those
    // views can be unbound later.
    return new SignFragmentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
