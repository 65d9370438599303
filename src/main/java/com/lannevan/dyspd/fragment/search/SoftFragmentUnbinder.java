/*
 * Binds SearchSoftFragment's ListView, MyRefreshLayout and ListEmptyView from their layout ids,
 * and clears all three on unbind. Unlike the RecyclerView variants, it looks up R.id.listView and
 * R.id.emptyView, so that layout must provide those ids.
 */
package com.lannevan.dyspd.fragment.search;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.ListEmptyView;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class SoftFragmentUnbinder<T extends SearchSoftFragment> implements Unbinder {

    protected T target;

    public SoftFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.listView = finder.findRequiredViewAsType(source,R.id.listView,"field 'listView'", ListView.class);
        target.reList = finder.findRequiredViewAsType(source,R.id.re_list,"field 'reList'", MyRefreshLayout.class);
        target.listEmptyView = finder.findRequiredViewAsType(source,R.id.emptyView,"field 'listEmptyView'", ListEmptyView.class);
    }

    /**
     * All three view fields are nulled, and clearing the target makes a repeat call throw
     * IllegalStateException.
     */
    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        target.reList = null;
        target.listEmptyView = null;
        this.target = null;
    }
}
