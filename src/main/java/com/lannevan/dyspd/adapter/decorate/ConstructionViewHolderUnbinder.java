/*
 * Binds the five view fields of a ConstructionAdapter row holder and releases them. The
 * constructor assigns each field from the required view with the matching id in the source.
 * unbind() reverses every assignment and then drops the holder, which makes the binder single-use.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class ConstructionViewHolderUnbinder<T extends ConstructionAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ConstructionViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.relConstruction = finder.findRequiredViewAsType(source, R.id.rel_construction, "field 'relConstruction'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The tv_type view is the one field this holder has beyond the title, description and image
    // fields.
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relConstruction = null;
    target.imgHead = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvType = null;

    // Nulling the binder's own reference is what makes a later unbind() hit the
    // IllegalStateException above.
    this.target = null;
  }
}
