/*
 * Wires the gallery search fragment's RecyclerView and SmartRefreshLayout from view ids, and nulls
 * them on unbind so destroyed views are not retained. It allows only one unbind.
 */
package com.lannevan.dyspd.fragment.search;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class GalleryFragmentUnbinder<T extends SearchGalleryFragment> implements Unbinder {

    protected T target;

    /**
     * Both lookups are required, so an inflated layout missing recycler_view or re_list throws
     * here.
     */
    public GalleryFragmentUnbinder(T target, Finder finder, Object source) {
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
