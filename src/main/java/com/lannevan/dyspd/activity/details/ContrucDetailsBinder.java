/*
 * Connects the construction details layout to a ContrucDetailsActivity and disconnects it when
 * asked. The constructor finds twenty-two views in source and stores them in the activity's
 * fields, type-checked except for viewContruc. Of those, only ivCollect also gets a click
 * listener. Six more views (iv_share, tv_contruc3, ll_finish, ll_phone, tv_contruc16,
 * tv_contruc17) are bound for clicks alone. Every listener is debounced and passes the clicked
 * view to the activity's onViewClicked, and the binder keeps each clicked view so that unbind can
 * detach the listeners after clearing the activity fields.
 */
package com.lannevan.dyspd.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.HorizontalListView;

/**
 * Generic over T so that subclasses of ContrucDetailsActivity can reuse this binder; it assigns
 * the activity's fields directly, so those fields cannot be private.
 */
public class ContrucDetailsBinder<T extends ContrucDetailsActivity> implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind; a null value means the binder has already
     * been unbound.
     */
    protected T target;
    /**
     * These seven fields hold exactly the views that received listeners, giving unbind a handle to
     * remove each one.
     */
    private View collectView;
    private View shareView;
    private View contruc3View;
    private View finishLayout;
    private View phoneLayout;
    private View contruc16View;
    private View contruc17View;

    /**
     * Must run after the layout is in source. Each lookup is required, so an absent id or a view
     * of the wrong class makes the Finder throw IllegalStateException and stops binding at that
     * point.
     */
    public ContrucDetailsBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivContruc1 = finder.findRequiredViewAsType(source, R.id.iv_contruc1, "field 'ivContruc1'", ImageView.class);
        target.tvContruc1 = finder.findRequiredViewAsType(source, R.id.tv_contruc1, "field 'tvContruc1'", TextView.class);
        target.tvContruc2 = finder.findRequiredViewAsType(source, R.id.tv_contruc2, "field 'tvContruc2'", TextView.class);
        target.ivContruc2 = finder.findRequiredViewAsType(source, R.id.iv_contruc2, "field 'ivContruc2'", ImageView.class);
        target.tvContruc4 = finder.findRequiredViewAsType(source, R.id.tv_contruc4, "field 'tvContruc4'", TextView.class);
        target.tvContruc5 = finder.findRequiredViewAsType(source, R.id.tv_contruc5, "field 'tvContruc5'", TextView.class);
        target.tvContruc6 = finder.findRequiredViewAsType(source, R.id.tv_contruc6, "field 'tvContruc6'", TextView.class);
        target.tvContruc7 = finder.findRequiredViewAsType(source, R.id.tv_contruc7, "field 'tvContruc7'", TextView.class);
        target.tvContruc8 = finder.findRequiredViewAsType(source, R.id.tv_contruc8, "field 'tvContruc8'", TextView.class);
        target.ivContruc3 = finder.findRequiredViewAsType(source, R.id.iv_contruc3, "field 'ivContruc3'", ImageView.class);
        target.tvContruc9 = finder.findRequiredViewAsType(source, R.id.tv_contruc9, "field 'tvContruc9'", TextView.class);
        target.tvContruc10 = finder.findRequiredViewAsType(source, R.id.tv_contruc10, "field 'tvContruc10'", TextView.class);
        target.tvContruc11 = finder.findRequiredViewAsType(source, R.id.tv_contruc11, "field 'tvContruc11'", TextView.class);
        target.hlContruc = finder.findRequiredViewAsType(source, R.id.hl_contruc, "field 'hlContruc'", HorizontalListView.class);
        target.tvContruc12 = finder.findRequiredViewAsType(source, R.id.tv_contruc12, "field 'tvContruc12'", TextView.class);
        target.tlContruc = finder.findRequiredViewAsType(source, R.id.tl_contruc, "field 'tlContruc'", TabLayout.class);
        target.rvContruc = finder.findRequiredViewAsType(source, R.id.rv_contruc, "field 'rvContruc'", RecyclerView.class);
        // viewContruc is bound as a plain View with no cast, so any view type under that id is
        // accepted.
        target.viewContruc = finder.findRequiredView(source, R.id.view_contruc, "field 'viewContruc'");
        target.ivFinish = finder.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        // iv_collect is looked up once. castView type-checks it for ivCollect, and the same
        // instance receives the click listener; the description names both uses for error
        // messages.
        View view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        collectView = view;
        // The anonymous listener holds target, so it must be removed in unbind. Debouncing filters
        // out rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These two fields are bound after the collect icon; if either lookup fails, the later
        // click sources below are never wired.
        target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.rlDesigner = finder.findRequiredViewAsType(source, R.id.rl_designer, "field 'rlDesigner'", RelativeLayout.class);

        // From here on, the views get listeners but no activity field; onViewClicked receives the
        // clicked view and must tell the six sources apart itself.
        View view1 = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        shareView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view2 = finder.findRequiredView(source, R.id.tv_contruc3, "method 'onViewClicked'");
        contruc3View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view3 = finder.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
        finishLayout = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view4 = finder.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        phoneLayout = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view5 = finder.findRequiredView(source, R.id.tv_contruc16, "method 'onViewClicked'");
        contruc16View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view6 = finder.findRequiredView(source, R.id.tv_contruc17, "method 'onViewClicked'");
        contruc17View = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local uses the concrete activity type rather than T; all the fields cleared below
        // are reached through it.
        ContrucDetailsActivity t = this.target;
        // Guards against a second unbind, which would otherwise fail with a NullPointerException
        // on the already-nulled listener fields.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping all twenty-two references stops the activity from holding the view
            // hierarchy after unbinding; any later access to these fields sees null.
            t.ivContruc1 = null;
            t.tvContruc1 = null;
            t.tvContruc2 = null;
            t.ivContruc2 = null;
            t.tvContruc4 = null;
            t.tvContruc5 = null;
            t.tvContruc6 = null;
            t.tvContruc7 = null;
            t.tvContruc8 = null;
            t.ivContruc3 = null;
            t.tvContruc9 = null;
            t.tvContruc10 = null;
            t.tvContruc11 = null;
            t.hlContruc = null;
            t.tvContruc12 = null;
            t.tlContruc = null;
            t.rvContruc = null;
            t.viewContruc = null;
            t.ivFinish = null;
            t.ivCollect = null;
            t.smartRefresh = null;
            t.rlDesigner = null;
            // Removing the listener before nulling the field breaks the view-to-activity reference
            // that the captured target creates.
            collectView.setOnClickListener(null);
            collectView = null;
            shareView.setOnClickListener(null);
            shareView = null;
            contruc3View.setOnClickListener(null);
            contruc3View = null;
            finishLayout.setOnClickListener(null);
            finishLayout = null;
            phoneLayout.setOnClickListener(null);
            phoneLayout = null;
            contruc16View.setOnClickListener(null);
            contruc16View = null;
            contruc17View.setOnClickListener(null);
            contruc17View = null;
            // Cleared last so the null check above turns any repeated call into an
            // IllegalStateException.
            this.target = null;
            return;
        }
    }
}
