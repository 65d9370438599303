/*
 * Fills the five view fields of a CouponsAdapter.ViewHolder, among them the code and copy texts,
 * from a row's views through the ButterKnife Finder, and nulls them again in unbind. A missing or
 * mistyped view fails in the constructor, which names the field given beside its id.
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
public class CouponsAdapter$ViewHolder_ViewBinding<T extends CouponsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CouponsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRules = finder.findRequiredViewAsType(source, R.id.tv_rules, "field 'tvRules'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, since the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvCode = null;
    target.tvCopy = null;
    target.tvTime = null;
    target.tvRules = null;

    this.target = null;
  }
}
