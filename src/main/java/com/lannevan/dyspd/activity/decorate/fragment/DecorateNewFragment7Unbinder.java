/*
 * Stores the layout's required recycler_fragment list in the fragment's recycler field when
 * binding, and clears it again on unbind(), which may run only once.
 */
package com.lannevan.dyspd.activity.decorate.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds the list of DecorateNewFragment7.
 */
public class DecorateNewFragment7Unbinder<T extends DecorateNewFragment7> implements Unbinder {
  protected T target;

  public DecorateNewFragment7Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler_fragment, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;

    this.target = null;
  }
}
