/*
 * Binds six views from the layout into the activity's fields and attaches click listeners to the
 * back, new and screening controls that all call the activity's onViewClicked. The three controls
 * are also held in this binder, because the activity has no fields for them and unbind must still
 * reach them. After construction, one call to unbind nulls the bound fields, detaches the
 * listeners and then drops the activity. A repeated call throws.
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

public class CollectionGalleryBinding<T extends CollectionGalleryActivity> implements Unbinder {
  /**
   * Becomes null after the first unbind, and the check in unbind tests exactly that.
   */
  protected T target;

  private View linBackView;

  private View relNewView;

  private View screeningView;

  public CollectionGalleryBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws during construction, with the field named in the message, when the
    // id is missing or the view cannot be cast.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    // The new-item image is only bound as a field here; its click handling, if any, comes through
    // the rel_new container below.
    target.imgNew = finder.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
    target.linSelect = finder.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.empryView = finder.findRequiredViewAsType(source, R.id.empryView, "field 'empryView'", CollectionEmptyView.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    // The same handler serves all three controls, so the activity must branch on the received
    // view's id. The debouncing listener discards a click that arrives while an earlier one is
    // still in progress.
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
    // The first unbind passes this check; a second one fails here because the field was cleared
    // last time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;
    target.imgNew = null;
    target.linSelect = null;
    target.tvTitle = null;
    target.empryView = null;

    // The listeners capture the activity, so detaching them stops these views from keeping it
    // reachable.
    linBackView.setOnClickListener(null);
    linBackView = null;
    relNewView.setOnClickListener(null);
    relNewView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;

    this.target = null;
  }
}
