/*
 * Binds a year label and a MeasureListView of a ShareRecordAdapter.ViewHolder to a row's views
 * through the ButterKnife Finder, and clears both in unbind. The constructor fails, naming the
 * field, if the layout lacks either id or holds another view type there. unbind succeeds only
 * once.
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
public class ShareRecordAdapter$ViewHolder_ViewBinding<T extends ShareRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShareRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MeasureListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYear = null;
    target.listView = null;

    this.target = null;
  }
}
