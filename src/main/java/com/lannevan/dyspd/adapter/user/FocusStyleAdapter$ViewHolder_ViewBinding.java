/*
 * Binds the tag text and the red image of a FocusStyleAdapter.ViewHolder to views in a row through
 * the ButterKnife Finder, and nulls both again when unbind is called. Calling unbind after target
 * was already cleared throws.
 */
package com.lannevan.dyspd.adapter.user;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Unbinder を実装し、バインドされたビューのリセットを行う
 */
public class FocusStyleAdapter$ViewHolder_ViewBinding<T extends FocusStyleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FocusStyleAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.imgRed = finder.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTag = null;
    target.imgRed = null;

    this.target = null;
  }
}
