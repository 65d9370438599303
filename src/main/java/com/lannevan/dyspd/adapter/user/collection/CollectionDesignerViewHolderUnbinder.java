/*
 * Binds the nine views of a designer row in a collection list, among them a LinearLayout held in
 * rel and a horizontal tag list, by resolving each resource id in source through the Finder and
 * casting it. unbind clears those nine fields and then its own target reference, so the object
 * supports one bind at construction followed by at most one unbind.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.HorizontalListView;

/**
 * Binds and unbinds the views of CollectionDesignerAdapter.ViewHolder.
 */
public class CollectionDesignerViewHolderUnbinder <T extends CollectionDesignerAdapter.ViewHolder> implements Unbinder {
  /**
   * Points at the bound holder until unbind sets it to null.
   */
  protected T target;


  public CollectionDesignerViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", LinearLayout.class);
    // The layout must declare a HorizontalListView from the utility library at list_tag, or the
    // cast check fails with IllegalStateException.
    target.listTag = finder.findRequiredViewAsType(source, R.id.list_tag, "field 'listTag'", HorizontalListView.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // Each lookup is independent of the others, so binding the content layout last rather than
    // first changes nothing.
    target.relContent = finder.findRequiredViewAsType(source, R.id.content, "field 'relContent'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind again after a successful call throws, since target was cleared at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.tvYear = null;
    target.tvTitle = null;
    target.tvType = null;
    target.rel = null;
    target.listTag = null;
    target.tvCancle = null;
    target.relContent = null;

    this.target = null;
  }
}
