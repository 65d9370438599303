/*
 * Resolves the content layout, image, name, type and cancel views of a gallery row from source by
 * id and casts them to the holder's field types through the Finder. unbind reverses this once,
 * nulling all five fields and the target so that a repeated call throws IllegalStateException.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds and unbinds the views of CollectionGalleryAdapter.ViewHolder.
 */
public class CollectionGalleryViewHolderUnbinder<T extends CollectionGalleryAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind, which is the state the guard in unbind checks.
   */
  protected T target;

  public CollectionGalleryViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, makes this lookup throw and
    // names the field in the message.
    target.relContent = finder.findRequiredViewAsType(source, R.id.content, "field 'relContent'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relContent = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvCancle = null;

    // Dropping the target after clearing its fields is what makes the next unbind call fail.
    this.target = null;
  }
}
