/*
 * Supplies ButterKnife's binder for the second fragment's grid holder; bind returns a new
 * Recommend2ViewHolderUnbinder built from the holder, finder and source.
 */
package com.lannevan.dyspd.activity.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Recommend2Fragment$MyViewHolder_ViewBinder implements ViewBinder<Recommend2Fragment.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Recommend2Fragment.MyViewHolder target, Object source) {
    return new Recommend2ViewHolderUnbinder<>(target, finder, source);
  }
}
