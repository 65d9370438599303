/*
 * bind returns a new DesignerImgViewBinder made from the target holder, the finder and the source,
 * and that object is what the caller gets back as the Unbinder.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Routes ButterKnife.bind on a DesignerImgAdapter holder to DesignerImgViewBinder.
 */
public final class DesignerImgAdapter$ViewHolder_ViewBinder implements ViewBinder<DesignerImgAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DesignerImgAdapter.ViewHolder target, Object source) {
    return new DesignerImgViewBinder<>(target, finder, source);
  }
}
