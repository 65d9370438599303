/*
 * Each bind call creates a GalleryActivityTwoUnbinder, which binds the views in its constructor
 * and is returned for later unbinding.
 */
package com.lannevan.dyspd.app.gallery;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalleryActivityTwo_ViewBinder implements ViewBinder<GalleryActivityTwo> {
  @Override public Unbinder bind(Finder finder, GalleryActivityTwo target, Object source) {
    return new GalleryActivityTwoUnbinder<>(target, finder, source);
  }
}
