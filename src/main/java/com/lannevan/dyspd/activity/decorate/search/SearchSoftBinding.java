/*
 * Fills the activity's key field, cancel text, list view, refresh layout and empty-state text from
 * the inflated layout, and clears them on unbind. Binding happens once, in the constructor. Unbind
 * nulls both the views and the stored target, so a repeated unbind throws instead of silently
 * succeeding.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class SearchSoftBinding<T extends SearchSoftActivity> implements Unbinder {
    protected T target;

    public SearchSoftBinding(T target, Finder finder, Object object) {
        this.target = target;

        // These lookups are required and typed: an absent id or a view of the wrong class stops
        // binding at that field.
        target.etKey = finder.findRequiredViewAsType(object, R.id.et_key, "field 'etKey'", EditText.class);
        target.tvCancle = finder.findRequiredViewAsType(object, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.listView = finder.findRequiredViewAsType(object, R.id.listView, "field 'listView'", ListView.class);
        target.reList = finder.findRequiredViewAsType(object, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
        target.tvNo = finder.findRequiredViewAsType(object, R.id.tv_no, "field 'tvNo'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.etKey = null;
        target.tvCancle = null;
        target.listView = null;
        target.reList = null;
        target.tvNo = null;

        this.target = null;
    }
}
