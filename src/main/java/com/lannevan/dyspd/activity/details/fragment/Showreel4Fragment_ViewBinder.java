/*
 * Butter Knife ViewBinder for Showreel4Fragment: bind returns a new Showreel4Unbinder, which
 * performs the view lookup and can later clear it.
 */
package com.lannevan.dyspd.activity.details.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Showreel4Fragment_ViewBinder implements ViewBinder<Showreel4Fragment> {
  @Override
  public Unbinder bind(Finder finder, Showreel4Fragment target, Object source) {
    return new Showreel4Unbinder<>(target, finder, source);
  }
}
