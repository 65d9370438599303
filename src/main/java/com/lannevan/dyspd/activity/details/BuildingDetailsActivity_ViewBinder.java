/*
 * Lets ButterKnife bind a BuildingDetailsActivity by passing the finder, activity and source
 * object to BuildingDetailsBinder; the returned Unbinder later releases those bindings.
 */
package com.lannevan.dyspd.activity.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingDetailsActivity_ViewBinder
  implements ViewBinder<BuildingDetailsActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, BuildingDetailsActivity paramBuildingDetailsActivity, Object paramObject)
  {
    return new BuildingDetailsBinder<>(paramBuildingDetailsActivity, paramFinder, paramObject);
  }
}
