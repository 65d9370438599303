/*
 * Looks up MainActivity's six views into its fields and gives the city and search rows a debounced
 * click listener that forwards to onViewClicked. unbind clears the fields and the listeners and
 * drops the target. The required lookups throw when an id is missing or the view has another type,
 * so the layout must contain every id used here.
 */
package com.lannevan.dyspd.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MainActivity's top bar, refresh layout and pagers, and sends the city and search taps to
 * its onViewClicked.
 */
public class MainActivityBinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove their listeners; these rows have no field on the activity.
     */
    private View linCity;
    private View linSearch;

    public MainActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.coordinatorMain = finder.findRequiredViewAsType(source, R.id.coordinator_main, "field 'coordinatorMain'", CoordinatorLayout.class);
        target.pagerMap = finder.findRequiredViewAsType(source, R.id.pager_map, "field 'pagerMap'", ViewPager.class);
        target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        view = finder.findRequiredView(source, R.id.lin_city, "method 'onViewClicked'");
        linCity = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap does not open the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_search, "method 'onViewClicked'");
        linSearch = view;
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
        // unbind may run only once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCity = null;
        target.smartRefresh = null;
        target.coordinatorMain = null;
        target.pagerMap = null;
        target.tabs = null;
        target.pager = null;

        // Removing the listeners releases the anonymous classes, which hold the activity through
        // target.
        linCity.setOnClickListener(null);
        linCity = null;
        linSearch.setOnClickListener(null);
        linSearch = null;

        // Cleared last; the null target is what the check above relies on.
        this.target = null;
    }
}
