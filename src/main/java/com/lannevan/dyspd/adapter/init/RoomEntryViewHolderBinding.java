/*
 * Binds the single name text view of a RoomEntryAdapter.ViewHolder by resource id. Unbind nulls
 * that field and the held reference, throwing if the binding was already cleared.
 */
package com.lannevan.dyspd.adapter.init;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class RoomEntryViewHolderBinding<T extends RoomEntryAdapter.ViewHolder> implements Unbinder {
  protected T holder;

  public RoomEntryViewHolderBinding(T target, Finder finder, Object source) {
    this.holder = target;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.holder;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.tvName = null;
      this.holder = null;
    }
  }
}
