/*
 * Wires the seven view fields of a CaseAdapter row holder and clears them later. The constructor
 * resolves each view by id from the source with findRequiredViewAsType. unbind() nulls every field
 * it set, then forgets the holder, so each binder can unbind only once.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class CaseViewHolderUnbinder<T extends CaseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CaseViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if an id is missing or the view has the wrong class, binding fails,
    // and the quoted field name is used in that error.
    target.linCase = finder.findRequiredViewAsType(source, R.id.lin_case, "field 'linCase'", LinearLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() is refused here, because target was set to null by the earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linCase = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgPhoto = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvLevel = null;

    // This is cleared last so the null check above only trips after all fields have been released.
    this.target = null;
  }
}
