/*
 * Looks up the tag text view and red marker image for a HobbyAdapter.ViewHolder by resource id and
 * assigns them to its fields. Unbind nulls both fields and the held reference, and a second call
 * throws because the holder is already null.
 */
package com.lannevan.dyspd.adapter.init;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class HobbyViewHolderBinding<T extends HobbyAdapter.ViewHolder> implements Unbinder {
  protected T holder;

  public HobbyViewHolderBinding(T target, Finder finder, Object source) {
    this.holder = target;
    target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.imgRed = finder.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.holder;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.tvTag = null;
      target.imgRed = null;
      this.holder = null;
    }
  }
}
