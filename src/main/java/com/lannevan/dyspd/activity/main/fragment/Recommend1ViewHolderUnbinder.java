/*
 * Looks up the ten views of one Recommend1Fragment.MyViewHolder row from the source when
 * constructed, and clears each of them in unbind. Construction must happen before the holder's
 * fields are read, and unbind may run at most once.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.OvalImageView;

public class Recommend1ViewHolderUnbinder<T extends Recommend1Fragment.MyViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the bindings as cleared.
   */
  protected T target;

  public Recommend1ViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or the view is not of the named class, so a
    // layout change must keep these ids and types in step.
    target.linCase = finder.findRequiredViewAsType(source, R.id.lin_case, "field 'linCase'", LinearLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", OvalImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvShoucangCount = finder.findRequiredViewAsType(source, R.id.tv_shoucang_count, "field 'tvShoucangCount'", TextView.class);
    target.tvShoucang = finder.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", ImageView.class);
    target.shejishitouxiang = finder.findRequiredViewAsType(source, R.id.shejishitouxiang, "field 'shejishitouxiang'", LinearLayout.class);
    target.linearCase = finder.findRequiredViewAsType(source, R.id.linear_case, "field 'linearCase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linCase = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgPhoto = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvShoucangCount = null;
    target.tvShoucang = null;
    target.shejishitouxiang = null;
    target.linearCase = null;

    this.target = null;
  }
}
