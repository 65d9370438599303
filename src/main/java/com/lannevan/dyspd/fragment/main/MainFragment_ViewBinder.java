/*
 * Binding entry for MainFragment: each bind call creates a MainFragmentUnbinder, which assigns
 * pager at construction and is returned for later unbinding.
 */
package com.lannevan.dyspd.fragment.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFragment_ViewBinder implements ViewBinder<MainFragment> {
  @Override
  public Unbinder bind(Finder finder, MainFragment target, Object source) {
    return new MainFragmentUnbinder<>(target, finder, source);
  }
}
