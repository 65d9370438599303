/*
 * Lets ButterKnife bind a CaseInfoDetailsActivity by passing the finder, activity and source
 * object to CaseInfoDetailsBinder; the returned Unbinder later releases those bindings.
 */
package com.lannevan.dyspd.activity.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaseInfoDetailsActivity_ViewBinder
  implements ViewBinder<CaseInfoDetailsActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, CaseInfoDetailsActivity paramCaseInfoDetailsActivity, Object paramObject)
  {
    return new CaseInfoDetailsBinder<>(paramCaseInfoDetailsActivity, paramFinder, paramObject);
  }
}
