/*
 * Looks up the five row views of a collection list item in source through the ButterKnife Finder,
 * casts each to its field's type and stores it on the holder, and unbind later nulls the same
 * fields. All binding happens in the constructor, so the holder is ready once it returns, and
 * unbind is meant to follow exactly once.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds and unbinds the views of CollectionBuildingAdapter.ViewHolder.
 */
public class CollectionBuildingViewHolderUnbinder<T extends CollectionBuildingAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept only so unbind can reach the holder again; null here means the bindings were already
   * cleared.
   */
  protected T target;

  public CollectionBuildingViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view is not of the given class.
    target.relContent = finder.findRequiredViewAsType(source, R.id.content, "field 'relContent'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call reaches this guard, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relContent = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvCancle = null;

    this.target = null;
  }
}
