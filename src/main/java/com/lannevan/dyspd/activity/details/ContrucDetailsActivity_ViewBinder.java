/*
 * Lets ButterKnife bind a ContrucDetailsActivity by passing the finder, activity and source object
 * to ContrucDetailsBinder; the returned Unbinder later releases those bindings.
 */
package com.lannevan.dyspd.activity.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContrucDetailsActivity_ViewBinder
  implements ViewBinder<ContrucDetailsActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, ContrucDetailsActivity paramContrucDetailsActivity, Object paramObject)
  {
    return new ContrucDetailsBinder<>(paramContrucDetailsActivity, paramFinder, paramObject);
  }
}
