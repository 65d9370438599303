/*
 * Looks up eight required child views in a source and assigns them to the matching fields of an
 * ActivityFragmentAdapter.ViewHolder, then clears those fields on unbind. The constructor does all
 * the binding at once, and unbind undoes it and drops the held target. Binding and unbinding
 * therefore pair one to one: after the first unbind the target reference is null, so a second call
 * throws instead of silently doing nothing.
 */
package com.lannevan.dyspd.adapter.user;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class BaseViewHolderUnbinder<T extends ActivityFragmentAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and so marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Each lookup goes through the Butter Knife Finder, which fails when the id is absent or the
   * view has the wrong type; the quoted field name is used only in that failure message.
   */
  public BaseViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    
    target.relContent = finder.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvRed = finder.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    // Nulling the fields lets the holder stop referencing views it no longer owns.
    target.relContent = null;
    target.imgHead = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.tvTime = null;
    target.tvSubmit = null;
    target.tvRed = null;

    this.target = null;
  }
}
