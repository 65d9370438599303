/*
 * Fills ShareRecordActivity's back-view and list fields from its layout and nulls them on unbind.
 * No listeners are set here, so this binder does not handle clicks on the back view, and a second
 * unbind throws.
 */
package com.lannevan.dyspd.activity.user;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class ShareRecordActivityBinding<T extends ShareRecordActivity> implements Unbinder {
  protected T target;

  public ShareRecordActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.linBack = finder.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linBack = null;
    target.listView = null;
    this.target = null;
  }
}
