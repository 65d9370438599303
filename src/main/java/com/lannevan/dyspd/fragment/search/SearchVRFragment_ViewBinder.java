/*
 * Creates a VRFragmentUnbinder, which assigns SearchVRFragment's list and refresh views and later
 * clears them.
 */
package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class SearchVRFragment_ViewBinder implements butterknife.internal.ViewBinder<SearchVRFragment> {
    @Override
    public Unbinder bind(Finder finder, SearchVRFragment target, Object source) {
        return new VRFragmentUnbinder<>(target,finder,source);
    }
}
