/*
 * Fills the seven view fields of a RyRyActivity.CaseListViewHolder from source and nulls them
 * again on unbind. No listeners are attached, so unbind only clears the fields and target, and
 * calling it twice throws.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class CaseListViewHolderBinder<T extends RyRyActivity.CaseListViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from source or the view is not the requested class, so
   * an item layout lacking any of these ids fails here rather than later.
   */
  public CaseListViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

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
    // target becomes null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linCase = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgPhoto = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvLevel = null;

    this.target = null;
  }
}
