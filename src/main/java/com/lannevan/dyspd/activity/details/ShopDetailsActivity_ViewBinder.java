/*
 * Lets ButterKnife bind a ShopDetailsActivity by passing the finder, activity and source object to
 * ShopDetailsBinder, whose Unbinder later releases them.
 */
package com.lannevan.dyspd.activity.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopDetailsActivity_ViewBinder
        implements ViewBinder<ShopDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, ShopDetailsActivity shopDetailsActivity, Object object) {
        return new ShopDetailsBinder<>(shopDetailsActivity, finder, object);
    }
}
