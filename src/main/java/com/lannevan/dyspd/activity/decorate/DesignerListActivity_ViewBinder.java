/*
 * ButterKnife's binder for DesignerListActivity: bind creates a DesignerListActivityBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.lannevan.dyspd.activity.decorate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DesignerListActivity_ViewBinder implements ViewBinder<DesignerListActivity> {
  @Override
  public Unbinder bind(Finder finder, DesignerListActivity target, Object source) {
    return new DesignerListActivityBinding<>(target, finder, source);
  }
}
