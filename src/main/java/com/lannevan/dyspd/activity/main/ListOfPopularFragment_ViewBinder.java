/*
 * Binds a ListOfPopularFragment by creating a ListOfPopularFragmentUnbinder, whose constructor
 * does the view lookups and whose unbind releases them.
 */
package com.lannevan.dyspd.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListOfPopularFragment_ViewBinder implements ViewBinder<ListOfPopularFragment> {
  @Override
  public Unbinder bind(Finder finder, ListOfPopularFragment target, Object source) {
    return new ListOfPopularFragmentUnbinder<>(target, finder, source);
  }
}
