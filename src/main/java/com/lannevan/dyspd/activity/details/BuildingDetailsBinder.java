/*
 * Binds the building details layout into a BuildingDetailsActivity and later releases that
 * binding. The constructor looks up each view in source through the Butter Knife Finder and stores
 * the typed views in the activity's fields. It also attaches a debouncing click listener to eleven
 * views, and every one of those listeners forwards to the activity's single onViewClicked method.
 * The binder keeps those eleven views in its own fields so that unbind can remove their listeners.
 * unbind nulls the activity's view fields, detaches and drops each listener, then clears target,
 * so it can run only once per binder.
 */
package com.lannevan.dyspd.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Generic over T so the same binder serves BuildingDetailsActivity and its subclasses; it writes
 * the activity's view fields directly, so those fields must be visible from this package.
 */
public class BuildingDetailsBinder<T extends BuildingDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses null here to detect a second call.
     */
    protected T target;
    /**
     * Each private View field holds one click source only so that unbind can reach it and remove
     * its listener; nothing else in this class reads them.
     */
    private View collectView;
    private View shareView;
    private View building3View;
    private View building5View;
    private View building7View;
    private View building9View;
    private View building11View;
    private View finishLayout;
    private View buildingLayout;
    private View building12View;
    private View building13View;

    /**
     * source must already hold the inflated layout, because every lookup here is a required one.
     * Finder throws IllegalStateException, naming the field from the description string, when an
     * id is absent or has the wrong type. A failure therefore stops binding partway, with the
     * earlier fields already set.
     */
    public BuildingDetailsBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivBuilding = finder.findRequiredViewAsType(source, R.id.iv_building, "field 'ivBuilding'", ImageView.class);
        target.tvBuilding1 = finder.findRequiredViewAsType(source, R.id.tv_building1, "field 'tvBuilding1'", TextView.class);
        target.tvBuilding2 = finder.findRequiredViewAsType(source, R.id.tv_building2, "field 'tvBuilding2'", TextView.class);
        target.tvBuilding4 = finder.findRequiredViewAsType(source, R.id.tv_building4, "field 'tvBuilding4'", TextView.class);
        target.rvBuilding1 = finder.findRequiredViewAsType(source, R.id.rv_building1, "field 'rvBuilding1'", RecyclerView.class);
        target.tvBuilding6 = finder.findRequiredViewAsType(source, R.id.tv_building6, "field 'tvBuilding6'", TextView.class);
        target.rvBuilding2 = finder.findRequiredViewAsType(source, R.id.rv_building2, "field 'rvBuilding2'", RecyclerView.class);
        target.tvBuilding8 = finder.findRequiredViewAsType(source, R.id.tv_building8, "field 'tvBuilding8'", TextView.class);
        target.rvBuilding3 = finder.findRequiredViewAsType(source, R.id.rv_building3, "field 'rvBuilding3'", RecyclerView.class);
        target.tvBuilding10 = finder.findRequiredViewAsType(source, R.id.tv_building10, "field 'tvBuilding10'", TextView.class);
        target.rvBuilding4 = finder.findRequiredViewAsType(source, R.id.rv_building4, "field 'rvBuilding4'", RecyclerView.class);
        // viewBuilding is kept as a plain View, so no cast or type check is made for it.
        target.viewBuilding = finder.findRequiredView(source, R.id.view_building, "field 'viewBuilding'");
        target.ivFinish = finder.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // For a view that is both a field and a click source, the view is fetched once untyped.
        // castView then type-checks it for the field, while the same instance receives the
        // listener. The description string names both uses, so an error message covers both.
        View view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        collectView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick. The
        // anonymous class captures target, which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The local view is reused for the share icon; collectView already holds the previous
        // instance, so reassigning loses nothing.
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views are bound only for clicks. Each gets a binder field and a listener
        // but no activity field, and the listener passes the clicked view so onViewClicked can
        // tell the sources apart.
        View view1 = finder.findRequiredView(source, R.id.tv_building3, "method 'onViewClicked'");
        building3View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = finder.findRequiredView(source, R.id.tv_building5, "method 'onViewClicked'");
        building5View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.tv_building7, "method 'onViewClicked'");
        building7View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = finder.findRequiredView(source, R.id.tv_building9, "method 'onViewClicked'");
        building9View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = finder.findRequiredView(source, R.id.tv_building11, "method 'onViewClicked'");
        building11View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = finder.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
        finishLayout = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = finder.findRequiredView(source, R.id.ll_building, "method 'onViewClicked'");
        buildingLayout = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = finder.findRequiredView(source, R.id.tv_building12, "method 'onViewClicked'");
        building12View = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = finder.findRequiredView(source, R.id.tv_building13, "method 'onViewClicked'");
        building13View = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A null target means unbind has already run, so a second call fails fast here instead of
        // calling setOnClickListener on fields that are now null.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the activity's view fields releases its references into the view hierarchy;
            // activity code that touches them after unbind will see null.
            t.ivBuilding = null;
            t.tvBuilding1 = null;
            t.tvBuilding2 = null;
            t.tvBuilding4 = null;
            t.rvBuilding1 = null;
            t.tvBuilding6 = null;
            t.rvBuilding2 = null;
            t.tvBuilding8 = null;
            t.rvBuilding3 = null;
            t.tvBuilding10 = null;
            t.rvBuilding4 = null;
            t.viewBuilding = null;
            t.ivFinish = null;
            t.scrollView = null;
            t.ivCollect = null;
            t.tvTitle = null;
            t.ivShare = null;
            // Each listener is removed before its field is dropped, because the view would
            // otherwise keep the listener alive and, through the captured target, the activity
            // too.
            collectView.setOnClickListener(null);
            collectView = null;
            shareView.setOnClickListener(null);
            shareView = null;
            building3View.setOnClickListener(null);
            building3View = null;
            building5View.setOnClickListener(null);
            building5View = null;
            building7View.setOnClickListener(null);
            building7View = null;
            building9View.setOnClickListener(null);
            building9View = null;
            building11View.setOnClickListener(null);
            building11View = null;
            finishLayout.setOnClickListener(null);
            finishLayout = null;
            buildingLayout.setOnClickListener(null);
            buildingLayout = null;
            building12View.setOnClickListener(null);
            building12View = null;
            building13View.setOnClickListener(null);
            building13View = null;
            // Clearing target last marks the binder as spent, which the null check at the top
            // relies on.
            this.target = null;
            return;
        }
    }
}
