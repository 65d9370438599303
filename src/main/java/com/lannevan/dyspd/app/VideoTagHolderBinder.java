/*
 * Binds the single tag TextView of a VideoTagAdapter.ViewHolder by id and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.lannevan.dyspd.app;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class VideoTagHolderBinder<T extends VideoTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VideoTagHolderBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if the item layout has no tv_tag view or that view is not a TextView.
    target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTag = null;

    this.target = null;
  }
}
