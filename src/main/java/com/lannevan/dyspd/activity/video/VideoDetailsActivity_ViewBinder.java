package com.lannevan.dyspd.activity.video;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: returns the binder that sets up VideoDetailsActivity's views.
 */
public final class VideoDetailsActivity_ViewBinder implements ViewBinder<VideoDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoDetailsActivity target, Object source) {
    return new VideoDetailsActivityBinder<>(target, finder, source);
  }
}
