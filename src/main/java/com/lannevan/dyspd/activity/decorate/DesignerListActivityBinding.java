/*
 * Wires DesignerListActivity to its layout. Fifteen views are looked up and stored in the
 * activity's fields, and nine further ids receive debounced click listeners that all call
 * target.onViewClicked(View). None of the nine clickable ids is also stored as an activity field,
 * so the private View fields here are the only references to them. unbind nulls the fifteen
 * fields, detaches the nine listeners and then clears target, after which a further call throws.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

/**
 * Generic over T so that a subclass of DesignerListActivity can be bound with the same code. T
 * must expose the assigned fields and onViewClicked(View).
 */
public class DesignerListActivityBinding<T extends DesignerListActivity> implements Unbinder {
  protected T target;

  private View linBackView;

  private View imgSearchView;

  private View llSortView;

  private View llYearView;

  private View llPopularityView;

  private View llScreeningView;

  private View tvCloseView;

  private View tvResetView;

  private View tvConfirmView;

  /**
   * Field lookups come first and click wiring second. A missing id at any point throws and stops
   * construction, leaving the earlier assignments in place.
   */
  public DesignerListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvScreening = finder.findRequiredViewAsType(source, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    target.ivScreening = finder.findRequiredViewAsType(source, R.id.iv_screening, "field 'ivScreening'", ImageView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The drawer and the two RecyclerViews are only looked up and stored here. Opening the drawer
    // and attaching adapters is not done by this binding.
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.recyclerViewStyle = finder.findRequiredViewAsType(source, R.id.recycler_view_style, "field 'recyclerViewStyle'", RecyclerView.class);
    target.recyclerViewShop = finder.findRequiredViewAsType(source, R.id.recycler_view_shop, "field 'recyclerViewShop'", RecyclerView.class);
    target.viewFlipper = finder.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    // Sort, year and popularity each have a text and an icon bound as separate fields, while the
    // ll_ id of the same name is bound below only for clicks.
    target.tvSort = finder.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivSort = finder.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.ivYear = finder.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
    target.tvPopularity = finder.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    target.ivPopularity = finder.findRequiredViewAsType(source, R.id.iv_popularity, "field 'ivPopularity'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        // All nine listeners hand the clicked view to one method, so that view is the handler's
        // only way to tell them apart.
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
    view = finder.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    llSortView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_year, "method 'onViewClicked'");
    llYearView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_popularity, "method 'onViewClicked'");
    llPopularityView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_screening, "method 'onViewClicked'");
    llScreeningView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_close, tv_reset and tv_confirm also go through the shared debouncer. A tap on one of them
    // right after another debounced tap anywhere in the screen can therefore be ignored.
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must follow a constructor that completed, because the private View fields are dereferenced
   * without null checks.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fifteen activity fields are cleared in the same order they were bound.
    target.tvScreening = null;
    target.ivScreening = null;
    target.listView = null;
    target.tvNo = null;
    target.smartRefresh = null;
    target.drawerLayout = null;
    target.recyclerViewStyle = null;
    target.recyclerViewShop = null;
    target.viewFlipper = null;
    target.tvSort = null;
    target.ivSort = null;
    target.tvYear = null;
    target.ivYear = null;
    target.tvPopularity = null;
    target.ivPopularity = null;

    // Each clickable view loses its listener before its reference is dropped, so the view no
    // longer holds a listener that captured the activity.
    linBackView.setOnClickListener(null);
    linBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    llYearView.setOnClickListener(null);
    llYearView = null;
    llPopularityView.setOnClickListener(null);
    llPopularityView = null;
    llScreeningView.setOnClickListener(null);
    llScreeningView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // A null target is the condition the check at the start of unbind tests for.
    this.target = null;
  }
}
