/*
 * Binds Showreel2Fragment's views by returning a Showreel2Unbinder made from the target, finder
 * and source.
 */
package com.lannevan.dyspd.activity.details.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Showreel2Fragment_ViewBinder implements ViewBinder<Showreel2Fragment> {
  @Override
  public Unbinder bind(Finder finder, Showreel2Fragment target, Object source) {
    return new Showreel2Unbinder<>(target, finder, source);
  }
}
