/*
 * Fills six view fields of a collection row holder from source in the constructor, including a
 * title and a type label, by asking the Finder for each required id and cast. unbind releases the
 * same six references and then drops the holder itself, so binding must come first and unbind may
 * run only once.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds and unbinds the views of CollectionConstructionAdapter.ViewHolder.
 */
public class CollectionConstructionViewHolderUnbinder <T extends CollectionConstructionAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses its null value to detect a repeat
   * call.
   */
  protected T target;


  public CollectionConstructionViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException here, so the row layout
    // must define all six ids with these view types.
    target.relContent = finder.findRequiredViewAsType(source, R.id.content, "field 'relContent'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relContent = null;
    target.imgHead = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvType = null;
    target.tvCancle = null;

    // Clearing the reference last lets the null check above reject any later unbind.
    this.target = null;
  }
}
