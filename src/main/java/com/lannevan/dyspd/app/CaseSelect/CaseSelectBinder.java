/*
 * Binds a CaseSelectActivity's RecyclerView and ListView fields from source and nulls them on
 * unbind, which may run only once.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class CaseSelectBinder<T extends CaseSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Both lookups throw if the id is missing or the view has a different class.
   */
  public CaseSelectBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.listView = null;

    this.target = null;
  }
}
