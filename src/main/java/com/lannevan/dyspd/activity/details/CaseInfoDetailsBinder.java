/*
 * Binds the case info details layout into a CaseInfoDetailsActivity and undoes that binding on
 * request. The constructor resolves eighteen views from source into the activity's fields, and two
 * of them, llFinish and ivCollect, also receive click listeners. Five further views
 * (tv_case_info6, iv_share, ll_phone, tv_case_info12, tv_case_info13) get listeners but no
 * activity field. All seven listeners hand the clicked view to the activity's onViewClicked.
 * unbind reverses the binding in three steps: activity fields to null, listeners detached and
 * dropped, target cleared. After that, a second call throws.
 */
package com.lannevan.dyspd.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.main.IndicatorView;
import com.zhpan.bannerview.BannerViewPager;
import com.ixlevan.utils.library.view.HorizontalListView;

/**
 * The binder keeps a field only for views that carry a listener, because those are the only ones
 * unbind must touch beyond the activity's own fields.
 */
public class CaseInfoDetailsBinder<T extends CaseInfoDetailsActivity> implements Unbinder {
    protected T target;
    private View finishLayoutView;
    private View collectView;
    private View caseInfo6View;
    private View shareView;
    private View phoneLayout;
    private View caseInfo12View;
    private View caseInfo13View;

    /**
     * Lookups run in the order written. Each one is required, so a missing or wrongly typed view
     * makes the Finder throw IllegalStateException, leaving the earlier activity fields set and
     * the later ones unset.
     */
    public CaseInfoDetailsBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivCaseInfo1 = finder.findRequiredViewAsType(source, R.id.iv_case_info1, "field 'ivCaseInfo1'", ImageView.class);
        target.tvCaseInfo1 = finder.findRequiredViewAsType(source, R.id.tv_case_info1, "field 'tvCaseInfo1'", TextView.class);
        target.tvCaseInfo2 = finder.findRequiredViewAsType(source, R.id.tv_case_info2, "field 'tvCaseInfo2'", TextView.class);
        target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvCaseInfo3 = finder.findRequiredViewAsType(source, R.id.tv_case_info3, "field 'tvCaseInfo3'", TextView.class);
        target.tvCaseInfo4 = finder.findRequiredViewAsType(source, R.id.tv_case_info4, "field 'tvCaseInfo4'", TextView.class);
        target.tvCaseInfo5 = finder.findRequiredViewAsType(source, R.id.tv_case_info5, "field 'tvCaseInfo5'", TextView.class);
        target.hlCaseInfo = finder.findRequiredViewAsType(source, R.id.hl_case_info, "field 'hlCaseInfo'", HorizontalListView.class);
        target.tvCaseInfo7 = finder.findRequiredViewAsType(source, R.id.tv_case_info7, "field 'tvCaseInfo7'", TextView.class);
        target.banner = finder.findRequiredViewAsType(source, R.id.banner_case_info, "field 'banner'", BannerViewPager.class);
        target.indicatorCaseInfo = finder.findRequiredViewAsType(source, R.id.indicator_case_info, "field 'indicatorCaseInfo'", IndicatorView.class);
        target.tlCaseInfo = finder.findRequiredViewAsType(source, R.id.tl_case_info, "field 'tlCaseInfo'", TabLayout.class);
        target.rvCaseInfo = finder.findRequiredViewAsType(source, R.id.rv_case_info, "field 'rvCaseInfo'", RecyclerView.class);
        // The id looked up is R.id.scroll_view, while the field is typed SmartRefreshLayout. The
        // view with that id in the layout must be a SmartRefreshLayout, or the type check throws.
        target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // ll_finish is fetched once untyped so that the same instance serves both the llFinish
        // field, after castView's type check, and the click listener.
        View view = finder.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
        target.llFinish = finder.castView(view, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);

        // Stored separately from llFinish because unbind nulls the activity field before it
        // detaches listeners, so it needs its own reference to this view.
        finishLayoutView = view;
        // The anonymous listener captures target; debouncing drops rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // viewCaseInfo stays a plain View; findRequiredView does not type-check it.
        target.viewCaseInfo = finder.findRequiredView(source, R.id.view_case_info, "field 'viewCaseInfo'");
        target.ivFinish = finder.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        // The local view is reassigned for iv_collect; finishLayoutView already holds the previous
        // instance, so reusing the variable is harmless.
        view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);

        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The remaining five click sources have no activity field, only a binder field used by
        // unbind.
        View view1 = finder.findRequiredView(source, R.id.tv_case_info6, "method 'onViewClicked'");
        caseInfo6View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // iv_share is bound for clicks only; the activity gets no reference to this view.
        View view2 = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        shareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view3 = finder.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        phoneLayout = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view4 = finder.findRequiredView(source, R.id.tv_case_info12, "method 'onViewClicked'");
        caseInfo12View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view5 = finder.findRequiredView(source, R.id.tv_case_info13, "method 'onViewClicked'");
        caseInfo13View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local is typed as CaseInfoDetailsActivity rather than T; every field cleared below
        // is reached through that type, so the effect is the same.
        CaseInfoDetailsActivity t = this.target;
        // A null target means bindings were already cleared; throwing here prevents a
        // NullPointerException on the already-nulled listener fields below.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.ivCaseInfo1 = null;
            t.tvCaseInfo1 = null;
            t.tvCaseInfo2 = null;
            t.ivHead = null;
            t.tvCaseInfo3 = null;
            t.tvCaseInfo4 = null;
            t.tvCaseInfo5 = null;
            t.hlCaseInfo = null;
            t.tvCaseInfo7 = null;
            t.banner = null;
            t.indicatorCaseInfo = null;
            t.tlCaseInfo = null;
            t.rvCaseInfo = null;
            t.smartRefreshLayout = null;
            t.llFinish = null;
            t.viewCaseInfo = null;
            t.ivFinish = null;
            t.ivCollect = null;
            // Detaching each listener breaks the chain from the view through the anonymous
            // listener back to the captured activity, and nulling the field lets the binder drop
            // the view.
            finishLayoutView.setOnClickListener(null);
            finishLayoutView = null;
            collectView.setOnClickListener(null);
            collectView = null;
            caseInfo6View.setOnClickListener(null);
            caseInfo6View = null;
            shareView.setOnClickListener(null);
            shareView = null;
            phoneLayout.setOnClickListener(null);
            phoneLayout = null;
            caseInfo12View.setOnClickListener(null);
            caseInfo12View = null;
            caseInfo13View.setOnClickListener(null);
            caseInfo13View = null;
            // Set last so that a repeated unbind hits the exception above.
            this.target = null;
            return;
        }
    }
}
