/*
 * Assigns a decoration-progress row's holder its container, avatar, title and time views from a
 * source via the Finder, and clears the same four fields on unbind. Unbind can run only once,
 * because target is set to null at its end.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class DesignerProgressViewBinder<T extends DesignerProgressAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DesignerProgressViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must
    // provide all four.
    target.relDecorate = finder.findRequiredViewAsType(source, R.id.rel_decorate, "field 'relDecorate'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound.
    target.relDecorate = null;
    target.imgHead = null;
    target.tvTitle = null;
    target.tvTime = null;

    this.target = null;
  }
}
