/*
 * Binds the single tag TextView of a tag-list holder from a source and nulls it on unbind; a
 * repeated unbind throws.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class DesignerTagViewBinder<T extends DesignerTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DesignerTagViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup throws if the source has no TextView with this id.
    target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only this one field is cleared before target is released.
    target.tvTag = null;

    this.target = null;
  }
}
