/*
 * Fills the activity's list, refresh layout, filter bar, title and empty-view fields from the
 * layout and hooks the back, new and screening controls to its onViewClicked. The binder stores
 * the three clickable views so that unbind can remove their listeners. Call order is fixed:
 * construct once, then unbind once. unbind clears the fields and listeners and drops the activity
 * reference, and any second call is rejected with an exception.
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

public class CollectionDesignerBinding<T extends CollectionDesignerActivity> implements Unbinder {
  /**
   * Cleared last in unbind, which is what makes a repeated unbind detectable.
   */
  protected T target;

  private View linBackView;

  private View relNewView;

  private View screeningView;

  public CollectionDesignerBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field and only appears in the exception when the view is absent or
    // has an unexpected type.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    target.linSelect = finder.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.empryView = finder.findRequiredViewAsType(source, R.id.empryView, "field 'empryView'", CollectionEmptyView.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    // Every control shares the activity's onViewClicked, which receives the clicked view to decide
    // what to do; repeated taps within one dispatch are filtered out.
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
    // Reading the field once into a local keeps this check and all the clearing steps below
    // working on the same activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;
    target.linSelect = null;
    target.tvTitle = null;
    target.empryView = null;

    // Without clearing these listeners the views would still hold the activity through the
    // captured target after unbind.
    linBackView.setOnClickListener(null);
    linBackView = null;
    relNewView.setOnClickListener(null);
    relNewView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;

    this.target = null;
  }
}
