/*
 * Finds the content layout, image, name, description and cancel views of a collection row by
 * resource id, casts them and assigns them to the holder's fields. unbind undoes this by clearing
 * every field it set, and it works once: after that the stored target is null and any further call
 * throws.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds and unbinds the views of CollectionCaseAdapter.ViewHolder.
 */
public class CollectionCaseViewHolderUnbinder<T extends CollectionCaseAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  protected T target;

  public CollectionCaseViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text is used only in the error raised when a required view is missing or has the
    // wrong type.
    target.relContent = finder.findRequiredViewAsType(source, R.id.content, "field 'relContent'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // This guard stops a repeated unbind from running twice on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relContent = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvCancle = null;

    this.target = null;
  }
}
