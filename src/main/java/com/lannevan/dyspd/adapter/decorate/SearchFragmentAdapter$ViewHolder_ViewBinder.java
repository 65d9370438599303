/*
 * Entry point for binding SearchFragmentAdapter.ViewHolder: bind() creates a
 * SearchFragmentViewBinder for the holder and source view and returns it as the Unbinder.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFragmentAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchFragmentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchFragmentAdapter.ViewHolder target, Object source) {
    return new SearchFragmentViewBinder<>(target, finder, source);
  }
}
