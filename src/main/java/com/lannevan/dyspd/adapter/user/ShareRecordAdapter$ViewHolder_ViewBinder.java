/*
 * Butter Knife entry point for ShareRecordAdapter.ViewHolder: it creates the binding that fills
 * the year text and inner list, returned as the Unbinder.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareRecordAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ShareRecordAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShareRecordAdapter.ViewHolder target, Object source) {
    return new ShareRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
