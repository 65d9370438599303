/*
 * Creates a GalleryDetailsActivityUnbinder per bind call. The binding happens in its constructor,
 * and the returned object later undoes it.
 */
package com.lannevan.dyspd.app.gallery;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalleryDetailsActivity_ViewBinder implements ViewBinder<GalleryDetailsActivity> {
  @Override public Unbinder bind(Finder finder, GalleryDetailsActivity target, Object source) {
    return new GalleryDetailsActivityUnbinder<>(target, finder, source);
  }
}
