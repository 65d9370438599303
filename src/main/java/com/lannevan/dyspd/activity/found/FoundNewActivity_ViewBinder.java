/*
 * ButterKnife's view binder for FoundNewActivity: bind passes the target, finder and source to a
 * new FoundNewActivityUnbinder and returns it.
 */
package com.lannevan.dyspd.activity.found;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FoundNewActivity_ViewBinder implements ViewBinder<FoundNewActivity> {
  @Override
  public Unbinder bind(Finder finder, FoundNewActivity target, Object source) {
    return new FoundNewActivityUnbinder<>(target, finder, source);
  }
}
