/*
 * Wires a GalleryActivityTwo's views. Four views are looked up and stored on the target. Four
 * clickable views get debounced listeners that all route to the target's single onViewClicked,
 * which tells them apart by view id. The binder keeps its own references to the clicked views so
 * unbind can detach the listeners. unbind then nulls every target field and its own target, so a
 * second unbind throws.
 */
package com.lannevan.dyspd.app.gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class GalleryActivityTwoUnbinder<T extends GalleryActivityTwo> implements Unbinder {
  protected T target;

  private View screeningView;

  private View linBackView;

  private View searchView;

  private View searchTubiaoView;

  public GalleryActivityTwoUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The screening view is both a field and a click source, so it is found once untyped and then
    // cast to LinearLayout. castView fails if the layout holds another type under that id.
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = finder.castView(view, R.id.tv_screening, "field 'tvScreening'", LinearLayout.class);
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Each required lookup throws if the id is absent from the source, so a layout without these
    // views fails at bind time instead of later.
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.viewFlipper = finder.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search_tubiao, "method 'onViewClicked'");
    searchTubiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, since it becomes null only at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScreening = null;
    target.tvNo = null;
    target.smartRefresh = null;
    target.viewFlipper = null;

    screeningView.setOnClickListener(null);
    screeningView = null;

    linBackView.setOnClickListener(null);
    linBackView = null;

    searchView.setOnClickListener(null);
    searchView = null;

    searchTubiaoView.setOnClickListener(null);
    searchTubiaoView = null;

    this.target = null;
  }
}
