/*
 * Binds Showreel1Fragment's views by returning a Showreel1Unbinder made from the target, finder
 * and source.
 */
package com.lannevan.dyspd.activity.details.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Showreel1Fragment_ViewBinder implements ViewBinder<Showreel1Fragment> {
    @Override
    public Unbinder bind(Finder finder, Showreel1Fragment target, Object source) {
        return new Showreel1Unbinder<>(target, finder, source);
    }
}
