/*
 * Binds a screening-option row holder's selectable container, name text and check-mark image from
 * a source, and nulls them on unbind. unbind throws if called after the bindings are already
 * cleared.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class ScreeningHotViewBinder<T extends ScreeningHotAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ScreeningHotViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // All three lookups are required, so a layout missing any id or holding a different view type
    // makes the constructor throw.
    target.relSelect = finder.findRequiredViewAsType(source, R.id.rel_select, "field 'relSelect'", RelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgOk = finder.findRequiredViewAsType(source, R.id.img_ok, "field 'imgOk'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before target so the holder keeps no view references.
    target.relSelect = null;
    target.tvName = null;
    target.imgOk = null;

    this.target = null;
  }
}
