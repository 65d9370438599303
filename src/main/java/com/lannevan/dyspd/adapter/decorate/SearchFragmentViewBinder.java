/*
 * Binds a search section holder's title text, "more" text and MeasureListView from a source, then
 * clears all three on unbind. After unbind the binder is spent, and calling unbind again throws.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MeasureListView;

public class SearchFragmentViewBinder<T extends SearchFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvMore = finder.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // The list is looked up as a MeasureListView, so a plain ListView with this id would fail the
    // type check.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MeasureListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the holder drop its views once the binder is unbound.
    target.tvTitleName = null;
    target.tvMore = null;
    target.listView = null;

    this.target = null;
  }
}
