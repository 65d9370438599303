/*
 * Looks up StoreMapActivity's map, three map tabs with a plain View each, and the card with its
 * image and texts into the activity's fields. Ten views (back, search, the three tabs, location,
 * list, map, the appointment text and the bottom bar) get a debounced listener that passes the
 * clicked view to the one onViewClicked. unbind nulls the fields, removes every listener and drops
 * the target; a second call throws.
 */
package com.lannevan.dyspd.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.lannevan.dyspd.R;

/**
 * Binds StoreMapActivity's map, tabs and card into its fields and its buttons to onViewClicked;
 * holds the target until unbind is called once.
 */
public class StoreMapActivityBinder<T extends StoreMapActivity> implements Unbinder {
    protected T target;
    /**
     * Each clickable view is held only so unbind can remove its listener; of these, only
     * tv_appointment also has a field on the activity.
     */
    private View linBackView;
    private View linSearchView;
    private View linMapTop1View;
    private View linMapTop2View;
    private View linMapTop3View;
    private View linMapLocationView;
    private View linMapListView;
    private View linMapView;
    private View tvAppointmentView;
    private View linBottomView;

    public StoreMapActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or the view has another type, so the
        // layout must contain every id used here.
        target.mapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tvMap1 = finder.findRequiredViewAsType(source, R.id.tv_map1, "field 'tvMap1'", TextView.class);
        // These three are looked up without a type, so any View subclass is accepted.
        target.viewMap1 = finder.findRequiredView(source, R.id.view_map1, "field 'viewMap1'");
        target.tvMap2 = finder.findRequiredViewAsType(source, R.id.tv_map2, "field 'tvMap2'", TextView.class);
        target.viewMap2 = finder.findRequiredView(source, R.id.view_map2, "field 'viewMap2'");
        target.tvMap3 = finder.findRequiredViewAsType(source, R.id.tv_map3, "field 'tvMap3'", TextView.class);
        target.viewMap3 = finder.findRequiredView(source, R.id.view_map3, "field 'viewMap3'");
        target.cardMap = finder.findRequiredViewAsType(source, R.id.card_map, "field 'cardMap'", CardView.class);
        target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
        linBackView = view;
        // Every listener passes the clicked view, so onViewClicked must branch on its id to tell
        // the ten apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_search, "method 'onViewClicked'");
        linSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_map_top1, "method 'onViewClicked'");
        linMapTop1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_map_top2, "method 'onViewClicked'");
        linMapTop2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_map_top3, "method 'onViewClicked'");
        linMapTop3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_map_location, "method 'onViewClicked'");
        linMapLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_map_list, "method 'onViewClicked'");
        linMapListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_map, "method 'onViewClicked'");
        linMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_appointment is both a field and a click target: it is found once, cast to TextView
        // for the field, and kept in tvAppointmentView for unbind.
        view = finder.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onViewClicked'");
        // castView throws if the view under this id is not a TextView.
        target.tvAppointment = finder.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
        tvAppointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_bottom, "method 'onViewClicked'");
        linBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise find the listener views already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared so the activity no longer holds its views after unbinding.
        target.mapView = null;
        target.tvMap1 = null;
        target.viewMap1 = null;
        target.tvMap2 = null;
        target.viewMap2 = null;
        target.tvMap3 = null;
        target.viewMap3 = null;
        target.cardMap = null;
        target.imgHead = null;
        target.tvType = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.tvAppointment = null;

        // Removing the listeners drops the anonymous classes, which capture target.
        linBackView.setOnClickListener(null);
        linBackView = null;
        linSearchView.setOnClickListener(null);
        linSearchView = null;
        linMapTop1View.setOnClickListener(null);
        linMapTop1View = null;
        linMapTop2View.setOnClickListener(null);
        linMapTop2View = null;
        linMapTop3View.setOnClickListener(null);
        linMapTop3View = null;
        linMapLocationView.setOnClickListener(null);
        linMapLocationView = null;
        linMapListView.setOnClickListener(null);
        linMapListView = null;
        linMapView.setOnClickListener(null);
        linMapView = null;
        tvAppointmentView.setOnClickListener(null);
        tvAppointmentView = null;
        linBottomView.setOnClickListener(null);
        linBottomView = null;

        // Cleared last; the null target is what marks the binder as unbound for the check above.
        this.target = null;
    }
}
