/*
 * Takes SearchVRFragment's RecyclerView and SmartRefreshLayout from the source by id, and releases
 * them in unbind. SearchVRFragment_ViewBinder creates it.
 */
package com.lannevan.dyspd.fragment.search;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class VRFragmentUnbinder<T extends SearchVRFragment> implements Unbinder {

    protected T target;

    public VRFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.listView = finder.findRequiredViewAsType(source,R.id.recycler_view,"field 'listView'", RecyclerView.class);
        target.reList = finder.findRequiredViewAsType(source,R.id.re_list,"field 'reList'", SmartRefreshLayout.class);
    }

    /**
     * Nulls both views and then the target, so a second unbind throws.
     */
    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        target.reList = null;
        this.target = null;
    }
}
