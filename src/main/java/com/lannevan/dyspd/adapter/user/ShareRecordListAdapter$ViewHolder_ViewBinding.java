/*
 * Binds a month label and a MeasureListView of a ShareRecordListAdapter.ViewHolder to a row's
 * views through the ButterKnife Finder, and nulls both in unbind. The list is found under
 * R.id.listView, so the row layout must hold a MeasureListView with that id. unbind may run once;
 * after that target is null and a further call throws.
 */
package com.lannevan.dyspd.adapter.user;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MeasureListView;

/**
 * Unbinder を実装し、バインドされたビューのリセットを行う
 */
public class ShareRecordListAdapter$ViewHolder_ViewBinding<T extends ShareRecordListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShareRecordListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MeasureListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMonth = null;
    target.listView = null;

    this.target = null;
  }
}
