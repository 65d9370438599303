/*
 * Fills and clears the view fields of a BuildingListAdapter row holder. The constructor looks up
 * four required views by id in the source and stores each one on the holder. unbind() sets those
 * fields back to null and drops its own reference to the holder, so it can run only once per
 * binder.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class BuildingListViewHolderUnbinder<T extends BuildingListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public BuildingListViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.relBuilding = finder.findRequiredViewAsType(source, R.id.rel_building, "field 'relBuilding'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind(), a second call fails here instead of
    // quietly nulling fields on a holder that may be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relBuilding = null;
    target.imgHead = null;
    target.tvTitle = null;
    target.tvDes = null;

    this.target = null;
  }
}
