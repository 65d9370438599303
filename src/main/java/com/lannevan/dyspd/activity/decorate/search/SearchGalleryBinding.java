/*
 * Binds the gallery search screen's key field, cancel text, recycler list, refresh layout and
 * empty-state text to the activity, and nulls them on unbind. The constructor must finish before
 * the activity touches those fields. Unbind clears the stored target, so calling it twice throws.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class SearchGalleryBinding<T extends SearchGalleryActivity> implements Unbinder {
    protected T target;

    public SearchGalleryBinding(T target, Finder finder, Object object) {
        this.target = target;

        target.etKey = finder.findRequiredViewAsType(object, R.id.et_key, "field 'etKey'", EditText.class);
        target.tvCancle = finder.findRequiredViewAsType(object, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        // The list here is a RecyclerView, so the activity field must be declared with a matching
        // type or the typed lookup fails.
        target.listView = finder.findRequiredViewAsType(object, R.id.listView, "field 'listView'", RecyclerView.class);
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
