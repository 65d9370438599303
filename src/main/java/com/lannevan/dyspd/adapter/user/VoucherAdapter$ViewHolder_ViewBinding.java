/*
 * Binds the head image and the name, money and time texts of a VoucherAdapter.ViewHolder to a
 * row's views through the ButterKnife Finder, and nulls all four in unbind. The binding holds the
 * holder only until unbind, which clears target last, so a repeated call throws.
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
public class VoucherAdapter$ViewHolder_ViewBinding<T extends VoucherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VoucherAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvTime = null;

    this.target = null;
  }
}
