/*
 * Binds the single name text of a HelpAdapter.ViewHolder to the row's tv_name view through the
 * ButterKnife Finder and nulls it in unbind. A second unbind throws because the first clears
 * target at its end.
 */
package com.lannevan.dyspd.adapter.user;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Unbinder を実装し、バインドされたビューのリセットを行う
 */
public class HelpAdapter$ViewHolder_ViewBinding<T extends HelpAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HelpAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}
