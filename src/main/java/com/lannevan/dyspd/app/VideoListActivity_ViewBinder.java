package com.lannevan.dyspd.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up VideoListActivity's views.
 */
public final class VideoListActivity_ViewBinder implements ViewBinder<VideoListActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoListActivity target, Object source) {
    return new VideoListActivityBinder<>(target, finder, source);
  }
}
