package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The binding for this fragment is built by GalleryFragmentUnbinder from the same target, finder and source.
 */
public final class SearchGalleryFragment_ViewBinder implements ViewBinder<SearchGalleryFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchGalleryFragment target, Object source) {
    return new GalleryFragmentUnbinder<>(target, finder, source);
  }
}
