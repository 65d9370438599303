/*
 * Binds and clears the catalog label and the nested MeasureListView of SortAdapter.ViewHolder with
 * the same required-lookup pattern: the constructor fills both fields from the source view, and
 * unbind nulls them once and throws if it is called again.
 */
package com.lannevan.dyspd.adapter.main;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MeasureListView;

public class SortViewHolderUnbinder<T extends SortAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SortViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.catalog = finder.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MeasureListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.catalog = null;
    target.listView = null;

    this.target = null;
  }
}
