/*
 * Binds the views of a list screen into fields of the given activity and sends clicks on three
 * controls to that activity's onViewClicked. The constructor looks up six views by id through the
 * Finder and keeps the three clickable views so unbind can reach them later. unbind must come
 * after construction and may run once. It clears the activity's view fields, removes the listeners
 * and then drops the activity reference, so a second call throws.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.CollectionEmptyView;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class CollectionCaseBinding<T extends CollectionCaseActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; the null check at the start of unbind depends on this.
   */
  protected T target;

  private View linBackView;

  private View relNewView;

  private View screeningView;

  public CollectionCaseBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, naming the field in its message, if the layout has no
    // view with that id or the view is of another type.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    // imgNew is bound for display only: it gets no click listener, but unbind still clears it with
    // the other fields.
    target.imgNew = finder.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
    target.linSelect = finder.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.empryView = finder.findRequiredViewAsType(source, R.id.empryView, "field 'empryView'", CollectionEmptyView.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    // Clicks on back, new and screening all reach the same onViewClicked, so the activity must
    // tell them apart by the view it receives. The debouncing listener drops a repeat click that
    // arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_new, "method 'onViewClicked'");
    relNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screening, "method 'onViewClicked'");
    screeningView = view;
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
    // Copying the field to a local first lets this check reject a second unbind before any field
    // or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;
    target.imgNew = null;
    target.linSelect = null;
    target.tvTitle = null;
    target.empryView = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // alive after unbind.
    linBackView.setOnClickListener(null);
    linBackView = null;
    relNewView.setOnClickListener(null);
    relNewView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;

    this.target = null;
  }
}
