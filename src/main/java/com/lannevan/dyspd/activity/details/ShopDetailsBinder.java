/*
 * Binds a ShopDetailsActivity's layout views to its fields and routes nine click sources, through
 * debouncing listeners, to the activity's onViewClicked. The constructor looks up each view
 * through the Finder and keeps every clickable in view2 to view10. unbind nulls the activity
 * fields, detaches those nine listeners and clears target, after which another unbind call throws.
 */
package com.lannevan.dyspd.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.HorizontalListView;

public class ShopDetailsBinder<T extends ShopDetailsActivity> implements Unbinder {
  /**
   * Cleared only at the end of unbind; a null value here is what a second unbind detects.
   */
  protected T target;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  /**
   * The listeners capture the final target parameter, so detaching them in unbind is what releases
   * the activity, not nulling the field. Any id below that is absent from the layout, or belongs
   * to a view of the wrong class, makes the Finder throw and stops binding.
   */
  public ShopDetailsBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivShop1 = finder.findRequiredViewAsType(source, R.id.iv_shop1, "field 'ivShop1'", ImageView.class);
    target.tvShop1 = finder.findRequiredViewAsType(source, R.id.tv_shop1, "field 'tvShop1'", TextView.class);
    target.hlShop = finder.findRequiredViewAsType(source, R.id.hl_shop, "field 'hlShop'", HorizontalListView.class);
    target.tvShop3 = finder.findRequiredViewAsType(source, R.id.tv_shop3, "field 'tvShop3'", TextView.class);
    target.tlShop = finder.findRequiredViewAsType(source, R.id.tl_shop, "field 'tlShop'", TabLayout.class);
    target.rvShop = finder.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    // viewShop is bound untyped, so it accepts any View subclass.
    target.viewShop = finder.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    target.ivFinish = finder.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // ivCollect is both a field and a click source: it is found once and cast to ImageView for the
    // field, and the same untyped view gets the listener.
    View view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call this same handler, passing the clicked view as the argument.
        target.onViewClicked(p0);
      }
    });
    // iv_share and every view after it are click-only, so they get no activity field and unbind
    // has no field to null for them.
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop2, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop2, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop4, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop5, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop6, "method 'onViewClicked'");
    view10 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since target is nulled only on the last line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivShop1 = null;
    target.tvShop1 = null;
    target.hlShop = null;
    target.tvShop3 = null;
    target.tlShop = null;
    target.rvShop = null;
    target.viewShop = null;
    target.ivFinish = null;
    target.smartRefresh = null;
    // ivCollect is nulled here as a field, and its listener is removed separately through view2.
    target.ivCollect = null;

    // Detaching each listener frees the anonymous class that holds the activity, and the holder is
    // then nulled.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;

    this.target = null;
  }
}
