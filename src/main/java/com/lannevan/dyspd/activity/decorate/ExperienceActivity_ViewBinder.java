/*
 * ButterKnife's binder for ExperienceActivity: bind creates an ExperienceActivityBinding from the
 * target, finder and source and returns it.
 */
package com.lannevan.dyspd.activity.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExperienceActivity_ViewBinder implements ViewBinder<ExperienceActivity> {
  @Override
  public Unbinder bind(Finder finder, ExperienceActivity target, Object source) {
    return new ExperienceActivityBinding<>(target, finder, source);
  }
}
