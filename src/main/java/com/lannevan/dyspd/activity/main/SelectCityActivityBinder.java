/*
 * Sets a debounced click listener on the back view that forwards to the activity's onViewClicked,
 * then looks up the hot grid, the city list and the letter bar into the activity's fields. unbind
 * nulls those fields, removes the listener and drops the target, and throws if it is called a
 * second time.
 */
package com.lannevan.dyspd.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds SelectCityActivity's lists and index bar into its fields and its back button to
 * onViewClicked; holds the target until unbind is called once.
 */
public class SelectCityActivityBinder<T extends SelectCityActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove its listener; the back view has no field on the activity.
     */
    private View linBackView;

    public SelectCityActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
        linBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing or wrongly typed view makes the lookup throw, so the layout must hold all
        // three ids.
        target.recyclerHot = finder.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recyclerHot'", RecyclerView.class);
        target.listCity = finder.findRequiredViewAsType(source, R.id.list_city, "field 'listCity'", ListView.class);
        target.linIndex = finder.findRequiredViewAsType(source, R.id.lin_index, "field 'linIndex'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise find linBackView already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerHot = null;
        target.listCity = null;
        target.linIndex = null;

        linBackView.setOnClickListener(null);
        linBackView = null;

        this.target = null;
    }
}
