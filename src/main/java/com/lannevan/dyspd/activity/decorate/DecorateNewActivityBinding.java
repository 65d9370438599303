/*
 * Connects DecorateNewActivity's view fields and click handling to the views found in a layout
 * source, and later undoes that connection. The constructor looks up each required id through the
 * Finder and stores typed views in the activity's fields. It also attaches a debounced click
 * listener to eighteen views, and every one of them forwards to the same
 * target.onViewClicked(View). References to those clickable views are kept in this object's
 * private fields so that unbind can detach the listeners. The constructor must complete before the
 * activity uses its bound fields, and a second call to unbind throws.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.NoScrollViewPager;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

/**
 * T lets the same binding serve DecorateNewActivity or any subclass of it. The target's bound
 * fields are assigned directly, so they must be accessible from this package.
 */
public class DecorateNewActivityBinding<T extends DecorateNewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private View field below holds one clickable view only so that unbind can remove its
   * listener. For ids bound to the click method alone, these are the only references the binding
   * keeps.
   */
  private View tvDecorate1View;

  private View tvDecorate2View;

  private View tvDecorate3View;

  private View tvDecorateAllView;

  private View linCityView;

  private View imgSearchView;

  private View imgNewsView;

  private View ivDecorateNew1View;

  private View ivDecorateNew2View;

  private View ivDecorateNew3View;

  private View ivDecorateNew4View;

  private View ivDecorateNew5View;

  private View tvAllDecorate1View;

  private View tvMoreDecorateView;

  private View tvAllDecorate2View;

  private View tvAllDecorate3View;

  private View tvAllDecorate4View;

  private View tvAllDecorate5View;

  /**
   * Each lookup throws if the id is absent from source, so a layout missing any of these ids fails
   * here rather than later with a null field. A failure partway through leaves in place the fields
   * and listeners set before it.
   */
  public DecorateNewActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a view of the wrong class fails here, and
    // the quoted field description appears in the error.
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tabsDecorate2 = finder.findRequiredViewAsType(source, R.id.tabs_decorate2, "field 'tabsDecorate2'", PagerSlidingTabStrip.class);
    target.pagerDecorate2 = finder.findRequiredViewAsType(source, R.id.pager_decorate2, "field 'pagerDecorate2'", NoScrollViewPager.class);
    target.recyclerDecorate1 = finder.findRequiredViewAsType(source, R.id.recycler_decorate1, "field 'recyclerDecorate1'", RecyclerView.class);
    target.recyclerDecorate2 = finder.findRequiredViewAsType(source, R.id.recycler_decorate2, "field 'recyclerDecorate2'", RecyclerView.class);
    target.recyclerDecorate3 = finder.findRequiredViewAsType(source, R.id.recycler_decorate3, "field 'recyclerDecorate3'", RecyclerView.class);
    target.recyclerDecorate4 = finder.findRequiredViewAsType(source, R.id.recycler_decorate4, "field 'recyclerDecorate4'", RecyclerView.class);
    // These three ids serve as both typed fields and click sources. The view is found once and
    // cast for the field, and the same uncast reference is kept for the listener.
    view = finder.findRequiredView(source, R.id.tv_decorate1, "field 'tvDecorate1' and method 'onViewClicked'");
    target.tvDecorate1 = finder.castView(view, R.id.tv_decorate1, "field 'tvDecorate1'", TextView.class);
    tvDecorate1View = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click has been re-enabled on the main thread, and that state is shared by all such
    // listeners. A fast double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        // Every listener in this class calls the same method, so the passed view is the only thing
        // that tells the handler which control was tapped.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_decorate2, "field 'tvDecorate2' and method 'onViewClicked'");
    target.tvDecorate2 = finder.castView(view, R.id.tv_decorate2, "field 'tvDecorate2'", TextView.class);
    tvDecorate2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_decorate3, "field 'tvDecorate3' and method 'onViewClicked'");
    target.tvDecorate3 = finder.castView(view, R.id.tv_decorate3, "field 'tvDecorate3'", TextView.class);
    tvDecorate3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // These use findRequiredView without a type, so the target fields receive plain Views and no
    // cast can fail.
    target.viewDecorate1 = finder.findRequiredView(source, R.id.view_decorate1, "field 'viewDecorate1'");
    target.viewDecorate2 = finder.findRequiredView(source, R.id.view_decorate2, "field 'viewDecorate2'");
    target.viewDecorate3 = finder.findRequiredView(source, R.id.view_decorate3, "field 'viewDecorate3'");
    target.recyclerDecorate5 = finder.findRequiredViewAsType(source, R.id.recycler_decorate5, "field 'recyclerDecorate5'", RecyclerView.class);
    target.recyclerDecorate6 = finder.findRequiredViewAsType(source, R.id.recycler_decorate6, "field 'recyclerDecorate6'", RecyclerView.class);
    target.recyclerDecorate7 = finder.findRequiredViewAsType(source, R.id.recycler_decorate7, "field 'recyclerDecorate7'", RecyclerView.class);
    target.llDecorate = finder.findRequiredViewAsType(source, R.id.ll_decorate, "field 'llDecorate'", LinearLayout.class);
    target.rlDecorate = finder.findRequiredViewAsType(source, R.id.rl_decorate, "field 'rlDecorate'", RelativeLayout.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // From here on the ids are bound only for clicks. The activity gets no field for them, and the
    // description passed names only the method.
    view = finder.findRequiredView(source, R.id.tv_decorate_all, "method 'onViewClicked'");
    tvDecorateAllView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_city, "method 'onViewClicked'");
    linCityView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_news, "method 'onViewClicked'");
    imgNewsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_decorate_new1, "method 'onViewClicked'");
    ivDecorateNew1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_decorate_new2, "method 'onViewClicked'");
    ivDecorateNew2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_decorate_new3, "method 'onViewClicked'");
    ivDecorateNew3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_decorate_new4, "method 'onViewClicked'");
    ivDecorateNew4View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_decorate_new5, "method 'onViewClicked'");
    ivDecorateNew5View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_decorate1, "method 'onViewClicked'");
    tvAllDecorate1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_decorate, "method 'onViewClicked'");
    tvMoreDecorateView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_decorate2, "method 'onViewClicked'");
    tvAllDecorate2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_decorate3, "method 'onViewClicked'");
    tvAllDecorate3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_decorate4, "method 'onViewClicked'");
    tvAllDecorate4View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_decorate5, "method 'onViewClicked'");
    tvAllDecorate5View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears every activity field that was set, removes each listener
   * that was attached, then drops target.
   */
  @Override
  public void unbind() {
    // Reading this.target into a local lets the null check and every following assignment use one
    // value.
    T target = this.target;
    // A second call finds target null and throws, so the bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields stops the activity from holding the layout's views after unbind. Any
    // later use of them in the activity yields a NullPointerException.
    target.tvCity = null;
    target.tabsDecorate2 = null;
    target.pagerDecorate2 = null;
    target.recyclerDecorate1 = null;
    target.recyclerDecorate2 = null;
    target.recyclerDecorate3 = null;
    target.recyclerDecorate4 = null;
    target.tvDecorate1 = null;
    target.tvDecorate2 = null;
    target.tvDecorate3 = null;
    target.viewDecorate1 = null;
    target.viewDecorate2 = null;
    target.viewDecorate3 = null;
    target.recyclerDecorate5 = null;
    target.recyclerDecorate6 = null;
    target.recyclerDecorate7 = null;
    target.llDecorate = null;
    target.rlDecorate = null;
    target.smartRefresh = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captured target. The private reference is then dropped as well.
    tvDecorate1View.setOnClickListener(null);
    tvDecorate1View = null;
    tvDecorate2View.setOnClickListener(null);
    tvDecorate2View = null;
    tvDecorate3View.setOnClickListener(null);
    tvDecorate3View = null;
    tvDecorateAllView.setOnClickListener(null);
    tvDecorateAllView = null;
    linCityView.setOnClickListener(null);
    linCityView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgNewsView.setOnClickListener(null);
    imgNewsView = null;
    ivDecorateNew1View.setOnClickListener(null);
    ivDecorateNew1View = null;
    ivDecorateNew2View.setOnClickListener(null);
    ivDecorateNew2View = null;
    ivDecorateNew3View.setOnClickListener(null);
    ivDecorateNew3View = null;
    ivDecorateNew4View.setOnClickListener(null);
    ivDecorateNew4View = null;
    ivDecorateNew5View.setOnClickListener(null);
    ivDecorateNew5View = null;
    tvAllDecorate1View.setOnClickListener(null);
    tvAllDecorate1View = null;
    tvMoreDecorateView.setOnClickListener(null);
    tvMoreDecorateView = null;
    tvAllDecorate2View.setOnClickListener(null);
    tvAllDecorate2View = null;
    tvAllDecorate3View.setOnClickListener(null);
    tvAllDecorate3View = null;
    tvAllDecorate4View.setOnClickListener(null);
    tvAllDecorate4View = null;
    tvAllDecorate5View.setOnClickListener(null);
    tvAllDecorate5View = null;

    // Setting target to null last marks the binding as spent for the check at the top of this
    // method.
    this.target = null;
  }
}
