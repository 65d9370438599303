/*
 * Butter Knife entry point for ShareRecordDataAdapter.ViewHolder: it creates the binding that
 * fills the title and time views, returned as the Unbinder.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareRecordDataAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ShareRecordDataAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShareRecordDataAdapter.ViewHolder target, Object source) {
    return new ShareRecordDataAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
