/*
 * Binds a second case-list activity's views to its fields and routes taps on five views to its
 * onViewClicked handler. The binder keeps those five views so unbind can detach the listeners. The
 * constructor fills five target fields. unbind nulls them, removes every listener and clears
 * target, after which another unbind throws.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class CaseListTwoBinder<T extends com.lannevan.dyspd.app.CaseSelect.CaseListActivityTWO> implements Unbinder {
  protected T target;

  private View screeningView;

  private View stickTopView;

  private View backView;

  private View searchView;

  private View searchIconView;

  /**
   * Lookups throw if an id is missing or the view has the wrong class, so the layout behind source
   * must contain all eight ids used here.
   */
  public CaseListTwoBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tv_screening is cast to LinearLayout, so the layout must declare that view as a LinearLayout
    // or a subclass of it.
    target.tvScreening = finder.castView(view = finder.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'"), R.id.tv_screening, "field 'tvScreening'", LinearLayout.class);
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.ivStickTop = finder.castView(view = finder.findRequiredView(source, R.id.iv_stick_top, "field 'ivStickTop' and method 'onViewClicked'"), R.id.iv_stick_top, "field 'ivStickTop'", ImageView.class);
    stickTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four listeners, this one calls the no-argument onViewClicked, so that
        // handler receives no view.
        target.onViewClicked();
      }
    });
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.viewFlipper = finder.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    // lin_back and the two search views are bound for clicks only, and the binder fields are the
    // only references kept to them.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search_tubiao, "method 'onViewClicked'");
    searchIconView = view;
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
    // target becomes null only after unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScreening = null;
    target.tvNo = null;
    target.ivStickTop = null;
    target.smartRefresh = null;
    target.viewFlipper = null;

    // Listener removal uses the binder's fields because the target fields were cleared above.
    screeningView.setOnClickListener(null);
    screeningView = null;
    stickTopView.setOnClickListener(null);
    stickTopView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;

    this.target = null;
  }
}
