/*
 * Binds the search fragment's RecyclerView and SmartRefreshLayout from the layout ids on
 * construction, and clears both on unbind. The target is then dropped, so a second unbind throws.
 */
package com.lannevan.dyspd.fragment.search;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class BuildingFragmentUnbinder<T extends SearchBuildingFragment> implements Unbinder {

    protected T target;

    /**
     * The Finder lookups throw if either required view is absent or of another type, so the layout
     * must contain both ids.
     */
    public BuildingFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.listView = finder.findRequiredViewAsType(source,R.id.recycler_view,"field 'listView'", RecyclerView.class);
        target.reList = finder.findRequiredViewAsType(source,R.id.re_list,"field 'reList'", SmartRefreshLayout.class);
    }

    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        target.reList = null;
        this.target = null;
    }
}
