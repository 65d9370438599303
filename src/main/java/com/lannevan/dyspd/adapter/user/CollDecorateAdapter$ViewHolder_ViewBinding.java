/*
 * Fills the view fields of a CollDecorateAdapter.ViewHolder from a row's views, then clears them
 * on request. The constructor resolves eight ids through the ButterKnife Finder and assigns each
 * typed view to the holder. unbind nulls those same fields and drops the holder, so each binding
 * can be unbound once.
 */
package com.lannevan.dyspd.adapter.user;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Unbinder を実装し、バインドされたビューのリセットを行う
 */
public class CollDecorateAdapter$ViewHolder_ViewBinding<T extends CollDecorateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CollDecorateAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup carries the field's name for its error text, so a layout that lacks one
    // of these ids, or holds a different view type there, fails here with that field named.
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLookNum = finder.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.tvShareNum = finder.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.relDecorate = finder.findRequiredViewAsType(source, R.id.rel_decorate, "field 'relDecorate'", RelativeLayout.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled as the last step of unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvLookNum = null;
    target.tvShareNum = null;
    target.tvTime = null;
    target.relDecorate = null;
    target.tvCancle = null;

    this.target = null;
  }
}
