/*
 * Binds HelpActivity's list field and a click listener on the back view that calls onViewClicked
 * with no argument. unbind clears the field, detaches the listener and may run only once.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class HelpActivityBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  private View linBackView;

  public HelpActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    View view;
    // The back view is found only to attach a listener and is never stored in the activity, so the
    // binder keeps it privately for unbind; the handler takes no view because this is its only
    // source.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    linBackView.setOnClickListener(null);
    linBackView = null;
    this.target = null;
  }
}
