/*
 * Fills SortDataAdapter.ViewHolder's title from the source view when constructed. unbind clears
 * that field and drops the target, so it can run only once.
 */
package com.lannevan.dyspd.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class ViewHolderUnbinder<T extends SortDataAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of silently clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    this.target = null;
  }
}
