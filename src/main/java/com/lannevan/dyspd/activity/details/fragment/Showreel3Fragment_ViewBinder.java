/*
 * Butter Knife ViewBinder for Showreel3Fragment: bind creates a Showreel3Unbinder, whose
 * constructor does the view lookup, and returns it for a later unbind.
 */
package com.lannevan.dyspd.activity.details.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Showreel3Fragment_ViewBinder implements ViewBinder<Showreel3Fragment> {
  @Override
  public Unbinder bind(Finder finder, Showreel3Fragment target, Object source) {
    return new Showreel3Unbinder<>(target, finder, source);
  }
}
