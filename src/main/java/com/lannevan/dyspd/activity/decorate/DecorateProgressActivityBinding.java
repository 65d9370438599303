/*
 * Binds DecorateProgressActivity's back control, type text, list and refresh layout from a layout
 * source. Clicks on the back and type views are routed to the activity's single
 * onViewClicked(View). unbind clears the four fields and both listeners, and it throws if called
 * again.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class DecorateProgressActivityBinding<T extends DecorateProgressActivity> implements Unbinder {
  protected T target;

  private View linBackView;

  private View tvTypeView;

  public DecorateProgressActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // linBack and tvType are both fields and click sources. Each is found once, cast for its
    // field, and kept uncast in a private field so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
    target.linBack = finder.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    linBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // As with the other lookups, a missing or differently typed view throws during construction.
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linBack = null;
    target.tvType = null;
    target.listView = null;
    target.reList = null;

    linBackView.setOnClickListener(null);
    linBackView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;

    this.target = null;
  }
}
