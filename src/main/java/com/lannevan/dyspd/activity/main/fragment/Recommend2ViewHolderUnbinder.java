/*
 * Fills the five view fields of one Recommend2Fragment.MyViewHolder row from the source when
 * constructed, and nulls them in unbind. Field names that also appear on other rows can map to
 * different classes here.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.OvalImageView;

public class Recommend2ViewHolderUnbinder<T extends Recommend2Fragment.MyViewHolder> implements Unbinder {
  protected T target;

  public Recommend2ViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.linConstruction = finder.findRequiredViewAsType(source, R.id.lin_construction, "field 'linConstruction'", LinearLayout.class);
    // Unlike the Recommend1 row, img_head must be an OvalImageView here, or the lookup fails.
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", OvalImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linConstruction = null;
    target.imgHead = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvType = null;

    this.target = null;
  }
}
