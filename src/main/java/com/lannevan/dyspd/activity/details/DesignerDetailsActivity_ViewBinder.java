/*
 * Lets ButterKnife bind a DesignerDetailsActivity by passing the finder, activity and source
 * object to DesignerDetailsBinder; the returned Unbinder later releases those bindings.
 */
package com.lannevan.dyspd.activity.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DesignerDetailsActivity_ViewBinder
  implements ViewBinder<DesignerDetailsActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, DesignerDetailsActivity paramDesignerDetailsActivity, Object paramObject)
  {
    return new DesignerDetailsBinder<>(paramDesignerDetailsActivity, paramFinder, paramObject);
  }
}
