/*
 * Lets ButterKnife bind a ShopSynopsisActivity by passing the finder, activity and source object
 * to ShopSynopsisBinder, whose Unbinder later releases them.
 */
package com.lannevan.dyspd.activity.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopSynopsisActivity_ViewBinder
        implements ViewBinder<ShopSynopsisActivity> {
    @Override
    public Unbinder bind(Finder finder, ShopSynopsisActivity shopSynopsisActivity, Object object) {
        return new ShopSynopsisBinder<>(shopSynopsisActivity, finder, object);
    }
}
