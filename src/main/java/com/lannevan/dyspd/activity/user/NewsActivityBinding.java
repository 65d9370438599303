/*
 * Connects NewsActivity to its layout through ButterKnife. The constructor stores each view in an
 * activity field. The back view and the sign, activity and dynamic containers also get debouncing
 * click listeners that pass the clicked view to the activity's single onViewClicked(View). Private
 * copies of those four clickable views let unbind detach the listeners after it clears the
 * activity fields. The binder supports a single unbind; repeating it throws.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.CustomViewPager;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

public class NewsActivityBinding<T extends NewsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener, because nulling the activity field does not
   * detach it from the view.
   */
  private View linBackView;

  private View relSignView;

  private View relActivityView;

  private View relDynamicView;

  public NewsActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
    target.linBack = finder.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    linBackView = view;
    // Every listener captures the final target, so the activity stays reachable from these views
    // until unbind removes the listeners. The shared handler can tell the four sources apart only
    // from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    // The pager is cast to CustomViewPager, so the layout must declare that class at this id or
    // binding throws here.
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
    // Each section pairs a text field bound without a listener with a clickable RelativeLayout
    // container; taps reach the handler only through the container, not through the text view
    // itself.
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_sign, "field 'relSign' and method 'onViewClicked'");
    target.relSign = finder.castView(view, R.id.rel_sign, "field 'relSign'", RelativeLayout.class);
    relSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivity = finder.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_activity, "field 'relActivity' and method 'onViewClicked'");
    target.relActivity = finder.castView(view, R.id.rel_activity, "field 'relActivity'", RelativeLayout.class);
    relActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDynamic = finder.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_dynamic, "field 'relDynamic' and method 'onViewClicked'");
    target.relDynamic = finder.castView(view, R.id.rel_dynamic, "field 'relDynamic'", RelativeLayout.class);
    relDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linBack = null;
    target.tabs = null;
    target.pager = null;
    target.tvSign = null;
    target.relSign = null;
    target.tvActivity = null;
    target.relActivity = null;
    target.tvDynamic = null;
    target.relDynamic = null;

    linBackView.setOnClickListener(null);
    linBackView = null;
    relSignView.setOnClickListener(null);
    relSignView = null;
    relActivityView.setOnClickListener(null);
    relActivityView = null;
    relDynamicView.setOnClickListener(null);
    relDynamicView = null;
    this.target = null;
  }
}
