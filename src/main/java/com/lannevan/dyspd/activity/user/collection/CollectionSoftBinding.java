/*
 * Assigns the activity's list, refresh layout, filter bar, title and empty-view fields from the
 * layout and connects the back, new and screening controls to its onViewClicked. Those three
 * controls are kept in this binder, because unbind must detach their listeners later. The object
 * supports one construction followed by one unbind. unbind clears everything it set and drops the
 * activity reference last, so any further call throws.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.CollectionEmptyView;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class CollectionSoftBinding<T extends CollectionSoftActivity> implements Unbinder {
  /**
   * Keeps the activity until unbind sets it to null; that null is what the guard in unbind tests.
   */
  protected T target;

  private View linBackView;

  private View relNewView;

  private View screeningView;

  public CollectionSoftBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws right away, naming the field, if the id is not in the layout or
    // the view type does not match.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    target.linSelect = finder.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.empryView = finder.findRequiredViewAsType(source, R.id.empryView, "field 'empryView'", CollectionEmptyView.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    // The three controls share a single handler, which must branch on the received view's id; the
    // debouncing listener drops a duplicate tap while one is still being handled.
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
    // This guard keeps a second unbind from reaching the listener calls below with null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;
    target.linSelect = null;
    target.tvTitle = null;
    target.empryView = null;

    // Each listener holds the captured activity, so clearing it lets the activity be released even
    // while the views live on.
    linBackView.setOnClickListener(null);
    linBackView = null;
    relNewView.setOnClickListener(null);
    relNewView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;

    this.target = null;
  }
}
