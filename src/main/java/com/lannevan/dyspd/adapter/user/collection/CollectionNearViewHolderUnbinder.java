/*
 * Looks up five views of a nearby-item row in source through the Finder, casting each to its field
 * type and storing it on the holder in the constructor. unbind later sets those five fields and
 * its own target to null, and a second call throws because target is gone.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds and unbinds the views of CollectionNearAdapter.ViewHolder.
 */
public class CollectionNearViewHolderUnbinder <T extends CollectionNearAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null between construction and the first unbind, so it doubles as the cleared flag.
   */
  protected T target;

  public CollectionNearViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when its id is absent or its view type
    // differs.
    target.relContent = finder.findRequiredViewAsType(source, R.id.content, "field 'relContent'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relContent = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvCancle = null;

    // After this line any further unbind trips the null check above.
    this.target = null;
  }
}
