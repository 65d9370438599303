/*
 * Binds SearchCaseFragment's recyclerView and reList to views found by id, then nulls them on
 * unbind so the fragment stops holding its destroyed views.
 */
package com.lannevan.dyspd.fragment.search;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class CaseFragmentUnbinder<T extends SearchCaseFragment> implements Unbinder {


    protected T target;

    public CaseFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.recyclerView = finder.findRequiredViewAsType(source,R.id.recycler_view,"field 'recyclerView'", RecyclerView.class);
        target.reList = finder.findRequiredViewAsType(source,R.id.re_list,"field 'reList'", SmartRefreshLayout.class);
    }

    /**
     * Clearing this.target makes a second call fail with IllegalStateException instead of silently
     * succeeding twice.
     */
    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        target.reList = null;
        this.target = null;
    }
}
