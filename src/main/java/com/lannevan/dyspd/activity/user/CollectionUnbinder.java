/*
 * Places the RecyclerView with id listView into a CollectionActivity's listView field and clears
 * it again on unbind. No click handlers are attached, so only the target has to be tracked.
 */
package com.lannevan.dyspd.activity.user;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class CollectionUnbinder<T extends CollectionActivity> implements Unbinder {

    protected T target;

    public CollectionUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;

        this.target = null;
    }
}
