/*
 * Binds the title and time texts of a ShareRecordDataAdapter.ViewHolder to a row's views through
 * the ButterKnife Finder and nulls them in unbind. Because unbind clears target as its last step,
 * calling it twice throws IllegalStateException.
 */
package com.lannevan.dyspd.adapter.user;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Unbinder を実装し、バインドされたビューのリセットを行う
 */
public class ShareRecordDataAdapter$ViewHolder_ViewBinding<T extends ShareRecordDataAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShareRecordDataAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;

    this.target = null;
  }
}
