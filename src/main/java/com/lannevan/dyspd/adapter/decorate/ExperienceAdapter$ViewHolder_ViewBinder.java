/*
 * Implements ButterKnife's ViewBinder for ExperienceAdapter's row holder: bind returns a new
 * ExperienceViewBinder made from the target, the finder and the source.
 */
package com.lannevan.dyspd.adapter.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExperienceAdapter$ViewHolder_ViewBinder implements ViewBinder<ExperienceAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ExperienceAdapter.ViewHolder target, Object source) {
    return new ExperienceViewBinder<>(target, finder, source);
  }
}
