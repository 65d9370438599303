/*
 * Creates a VideoFragmentUnbinder, which sets SearchVideoFragment's listView and reList and clears
 * them on unbind.
 */
package com.lannevan.dyspd.fragment.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class SearchVideoFragment_ViewBinder implements butterknife.internal.ViewBinder<SearchVideoFragment> {
    @Override
    public Unbinder bind(Finder finder, SearchVideoFragment target, Object source) {
        return new VideoFragmentUnbinder<>(target,finder,source);
    }
}
