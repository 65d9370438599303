/*
 * Butter Knife binding for Showreel3Fragment: the constructor stores the fragment and fills its
 * recyclerFragment from the required view recycler_fragment; unbind nulls that field, then drops
 * the stored fragment.
 */
package com.lannevan.dyspd.activity.details.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class Showreel3Unbinder<T extends Showreel3Fragment> implements Unbinder {
  protected T target;

  public Showreel3Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerFragment = finder.findRequiredViewAsType(source, R.id.recycler_fragment, "field 'recyclerFragment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerFragment = null;

    this.target = null;
  }
}
