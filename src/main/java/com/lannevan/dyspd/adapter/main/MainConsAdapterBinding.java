/*
 * Binds five required views of a MainConsAdapter row to its ViewHolder fields, and unbind clears
 * them again. The constructor does the lookups. unbind may run only once after that, because it
 * nulls the stored target.
 */
package com.lannevan.dyspd.adapter.main;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class MainConsAdapterBinding<T extends MainConsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MainConsAdapterBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.relConstruction = finder.findRequiredViewAsType(source, R.id.rel_construction, "field 'relConstruction'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.relConstruction = null;

    this.target = null;
  }
}
