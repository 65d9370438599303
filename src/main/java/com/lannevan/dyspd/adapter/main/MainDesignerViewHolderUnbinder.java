/*
 * Binds and releases the view fields of MainDesignerAdapterss.ViewHolder in the ButterKnife way:
 * the constructor looks up each required view in the given source and writes it into the holder,
 * and unbind later clears the same fields. The two calls are meant to be paired once per holder.
 */
package com.lannevan.dyspd.adapter.main;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class MainDesignerViewHolderUnbinder<T extends MainDesignerAdapterss.ViewHolder> implements Unbinder {
  protected T target;

  public MainDesignerViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids makes the constructor fail,
    // and the quoted field name appears in that error.
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCaseNum = finder.findRequiredViewAsType(source, R.id.tv_case_num, "field 'tvCaseNum'", TextView.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTags = finder.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.relDesigner = finder.findRequiredViewAsType(source, R.id.rel_designer, "field 'relDesigner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLevel = null;
    target.tvCaseNum = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvTags = null;
    target.relDesigner = null;

    this.target = null;
  }
}
