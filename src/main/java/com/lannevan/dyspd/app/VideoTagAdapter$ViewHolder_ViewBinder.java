package com.lannevan.dyspd.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up VideoTagAdapter.ViewHolder's tag view.
 */
public final class VideoTagAdapter$ViewHolder_ViewBinder implements ViewBinder<VideoTagAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VideoTagAdapter.ViewHolder target, Object source) {
    return new VideoTagHolderBinder<>(target, finder, source);
  }
}
