/*
 * Binds a search-result experience row holder's container, avatar, title, description and
 * store-phone icon from a source and clears them on unbind, mirroring ExperienceViewBinder but for
 * SearchExperienceAdapter's holder.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class SearchExperienceViewBinder<T extends SearchExperienceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchExperienceViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // linNear is typed as RelativeLayout, so the view with this id must be that class or
    // construction throws.
    target.linNear = finder.findRequiredViewAsType(source, R.id.lin_near, "field 'linNear'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivStorePhone = finder.findRequiredViewAsType(source, R.id.iv_store_phone, "field 'ivStorePhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the five fields is set to null, and target is released after them.
    target.linNear = null;
    target.imgHead = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.ivStorePhone = null;

    this.target = null;
  }
}
