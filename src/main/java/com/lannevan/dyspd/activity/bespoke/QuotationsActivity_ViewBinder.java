/*
 * Answers each ButterKnife bind call with a new QuotationsActivityBinder built from the given
 * target, finder and source.
 */
package com.lannevan.dyspd.activity.bespoke;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 免费报价
 */
public final class QuotationsActivity_ViewBinder implements ViewBinder<QuotationsActivity> {

    @Override
    public Unbinder bind(Finder finder, QuotationsActivity target, Object source) {
        return new QuotationsActivityBinder<>(target, finder, source);
    }
}
