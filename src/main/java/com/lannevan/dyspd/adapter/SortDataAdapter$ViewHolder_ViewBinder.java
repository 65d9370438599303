/*
 * Returns a ViewHolderUnbinder, whose constructor fills the holder's title field; unbind on it
 * releases that field.
 */
package com.lannevan.dyspd.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortDataAdapter$ViewHolder_ViewBinder implements ViewBinder<SortDataAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SortDataAdapter.ViewHolder target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }
}
