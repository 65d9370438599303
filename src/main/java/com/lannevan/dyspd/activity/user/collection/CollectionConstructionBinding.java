/*
 * Looks up five views by id for the activity and attaches one click listener each to the back, new
 * and screening controls, all routed to the activity's onViewClicked. The binder keeps its own
 * references to those three controls, because unbind needs them to detach the listeners. unbind
 * reverses the setup: it nulls the activity's fields, clears each listener and finally drops the
 * activity reference. Any later unbind therefore fails with an IllegalStateException.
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

public class CollectionConstructionBinding<T extends CollectionConstructionActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already released.
   */
  protected T target;

  private View linBackView;

  private View relNewView;

  private View screeningView;

  public CollectionConstructionBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw during construction, so the
    // activity never sees a partly bound state from this call.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    target.linSelect = finder.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.empryView = finder.findRequiredViewAsType(source, R.id.empryView, "field 'empryView'", CollectionEmptyView.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    // All three listeners forward to one handler, so onViewClicked has to branch on the clicked
    // view's id. Debouncing ignores a second tap that comes before the first has been dispatched.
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
    // The guard is the only protection against a double unbind; without it the listener calls
    // below would hit null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.reList = null;
    target.linSelect = null;
    target.tvTitle = null;
    target.empryView = null;

    // The anonymous listeners reference the activity through the captured target, so clearing them
    // breaks that chain for the views.
    linBackView.setOnClickListener(null);
    linBackView = null;
    relNewView.setOnClickListener(null);
    relNewView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;

    this.target = null;
  }
}
