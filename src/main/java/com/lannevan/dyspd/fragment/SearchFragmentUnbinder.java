/*
 * Wires SearchFragment's views for ButterKnife. The constructor looks up each required view by id
 * and stores it in the fragment's fields, then gives the nine 更多 links one shared listener that
 * forwards to onViewClicked. The binder keeps the target and the nine link views so that unbind
 * can null the fragment's fields and detach the listeners. Construction must come first, and
 * unbind may run only once, because it leaves target null.
 */
package com.lannevan.dyspd.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

/**
 * Binds SearchFragment's nine result sections, the section scroll view and the fallback case list,
 * and sends the nine "更多" links (tv_search1..9) to onViewClicked. unbind clears them once.
 */
public class SearchFragmentUnbinder<T extends SearchFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as already cleared.
     */
    protected T target;

    /**
     * Slot i holds the link with id tv_search(i+1); the slots are kept only so unbind can take
     * their listeners off.
     */
    private final View[] moreViews = new View[9];

    /**
     * Each findRequired lookup either returns the view or throws, so a layout missing any of these
     * ids fails at bind time rather than leaving a null field.
     */
    public SearchFragmentUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // Sections are bound in pairs, a RelativeLayout container and its RecyclerView, for 1
        // through 9, matching the nine links bound below.
        target.rlSearch1 = finder.findRequiredViewAsType(source, R.id.rl_search1, "field 'rlSearch1'", RelativeLayout.class);
        target.recyclerView1 = finder.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
        target.rlSearch2 = finder.findRequiredViewAsType(source, R.id.rl_search2, "field 'rlSearch2'", RelativeLayout.class);
        target.recyclerView2 = finder.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
        target.rlSearch3 = finder.findRequiredViewAsType(source, R.id.rl_search3, "field 'rlSearch3'", RelativeLayout.class);
        target.recyclerView3 = finder.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView3'", RecyclerView.class);
        target.rlSearch4 = finder.findRequiredViewAsType(source, R.id.rl_search4, "field 'rlSearch4'", RelativeLayout.class);
        target.recyclerView4 = finder.findRequiredViewAsType(source, R.id.recycler_view4, "field 'recyclerView4'", RecyclerView.class);
        target.rlSearch5 = finder.findRequiredViewAsType(source, R.id.rl_search5, "field 'rlSearch5'", RelativeLayout.class);
        target.recyclerView5 = finder.findRequiredViewAsType(source, R.id.recycler_view5, "field 'recyclerView5'", RecyclerView.class);
        target.rlSearch6 = finder.findRequiredViewAsType(source, R.id.rl_search6, "field 'rlSearch6'", RelativeLayout.class);
        target.recyclerView6 = finder.findRequiredViewAsType(source, R.id.recycler_view6, "field 'recyclerView6'", RecyclerView.class);
        target.rlSearch7 = finder.findRequiredViewAsType(source, R.id.rl_search7, "field 'rlSearch7'", RelativeLayout.class);
        target.recyclerView7 = finder.findRequiredViewAsType(source, R.id.recycler_view7, "field 'recyclerView7'", RecyclerView.class);
        target.rlSearch8 = finder.findRequiredViewAsType(source, R.id.rl_search8, "field 'rlSearch8'", RelativeLayout.class);
        target.recyclerView8 = finder.findRequiredViewAsType(source, R.id.recycler_view8, "field 'recyclerView8'", RecyclerView.class);
        target.rlSearch9 = finder.findRequiredViewAsType(source, R.id.rl_search9, "field 'rlSearch9'", RelativeLayout.class);
        target.recyclerView9 = finder.findRequiredViewAsType(source, R.id.recycler_view9, "field 'recyclerView9'", RecyclerView.class);
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        // One debouncing listener serves all nine links; onViewClicked tells them apart by id.
        DebouncingOnClickListener more = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the constructor's final parameter captured by this listener, so the
                // fragment stays reachable through each link until unbind sets the listener to
                // null.
                target.onViewClicked(p0);
            }
        };
        // One local is reused for all nine lookups; each view is saved in moreViews before its
        // listener is set.
        View view;
        view = finder.findRequiredView(source, R.id.tv_search1, "method 'onViewClicked'");
        moreViews[0] = view;
        view.setOnClickListener(more);
        view = finder.findRequiredView(source, R.id.tv_search2, "method 'onViewClicked'");
        moreViews[1] = view;
        view.setOnClickListener(more);
        view = finder.findRequiredView(source, R.id.tv_search3, "method 'onViewClicked'");
        moreViews[2] = view;
        view.setOnClickListener(more);
        view = finder.findRequiredView(source, R.id.tv_search4, "method 'onViewClicked'");
        moreViews[3] = view;
        view.setOnClickListener(more);
        view = finder.findRequiredView(source, R.id.tv_search5, "method 'onViewClicked'");
        moreViews[4] = view;
        view.setOnClickListener(more);
        view = finder.findRequiredView(source, R.id.tv_search6, "method 'onViewClicked'");
        moreViews[5] = view;
        view.setOnClickListener(more);
        view = finder.findRequiredView(source, R.id.tv_search7, "method 'onViewClicked'");
        moreViews[6] = view;
        view.setOnClickListener(more);
        view = finder.findRequiredView(source, R.id.tv_search8, "method 'onViewClicked'");
        moreViews[7] = view;
        view.setOnClickListener(more);
        view = finder.findRequiredView(source, R.id.tv_search9, "method 'onViewClicked'");
        moreViews[8] = view;
        view.setOnClickListener(more);
    }

    @Override
    public void unbind() {
        // Reads the field once into a local, so the null check and all the clearing below work on
        // the same reference.
        T target = this.target;
        // A second call to unbind finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to the views of a destroyed layout.
        target.rlSearch1 = null;
        target.recyclerView1 = null;
        target.rlSearch2 = null;
        target.recyclerView2 = null;
        target.rlSearch3 = null;
        target.recyclerView3 = null;
        target.rlSearch4 = null;
        target.recyclerView4 = null;
        target.rlSearch5 = null;
        target.recyclerView5 = null;
        target.rlSearch6 = null;
        target.recyclerView6 = null;
        target.rlSearch7 = null;
        target.recyclerView7 = null;
        target.rlSearch8 = null;
        target.recyclerView8 = null;
        target.rlSearch9 = null;
        target.recyclerView9 = null;
        target.scrollView = null;
        target.smartRefresh = null;
        target.recyclerView = null;

        // No null check is needed here: the constructor either filled all nine slots or threw, and
        // slots are cleared only in this loop.
        for (int i = 0; i < moreViews.length; i++) {
            moreViews[i].setOnClickListener(null);
            moreViews[i] = null;
        }
        // Set last, after the fields and listeners are cleared, so the next unbind throws at the
        // check above.
        this.target = null;
    }
}
