/*
 * Butter Knife entry point for ShareRecordListAdapter.ViewHolder: it creates the binding that
 * fills the day text and inner list, returned as the Unbinder.
 */
package com.lannevan.dyspd.adapter.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareRecordListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ShareRecordListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShareRecordListAdapter.ViewHolder target, Object source) {
    return new ShareRecordListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
