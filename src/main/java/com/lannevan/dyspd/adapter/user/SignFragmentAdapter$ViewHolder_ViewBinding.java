/*
 * Binds five views of a SignFragmentAdapter.ViewHolder, from the content container to the submit
 * text, to a row's views through the ButterKnife Finder, and nulls them in unbind. A missing id or
 * a wrong view type makes the constructor fail with the field named. unbind works once and then
 * throws.
 */
package com.lannevan.dyspd.adapter.user;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Unbinder を実装し、バインドされたビューのリセットを行う
 */
public class SignFragmentAdapter$ViewHolder_ViewBinding<T extends SignFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SignFragmentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.relContent = finder.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
    target.tvRed = finder.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of a successful unbind, so reaching here means unbind has
    // already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relContent = null;
    target.tvRed = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvSubmit = null;

    this.target = null;
  }
}
