/*
 * Puts the search screen's key field, cancel text, list, refresh layout and empty-state text into
 * the activity's fields, and clears them again on unbind. The constructor runs once after the
 * layout exists. After that, unbind may run only once: it nulls the stored target, so a second
 * call throws.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class SearchExperienceBinding<T extends SearchExperienceActivity> implements Unbinder {
    protected T target;

    public SearchExperienceBinding(T target, Finder finder, Object object) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type fails here instead of
        // leaving a null field on the activity.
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
