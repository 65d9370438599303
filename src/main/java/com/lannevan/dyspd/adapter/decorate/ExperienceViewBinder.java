/*
 * Fills an experience row's holder with its container, avatar, title, description and store-phone
 * icon, then clears the same five fields on unbind. The constructor must complete first, and
 * unbind may be called only once.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class ExperienceViewBinder<T extends ExperienceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ExperienceViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The field named linNear is bound as a RelativeLayout, so the layout's view with this id must
    // be one.
    target.linNear = finder.findRequiredViewAsType(source, R.id.lin_near, "field 'linNear'", RelativeLayout.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // As with the other lookups, a missing view here stops construction with an exception.
    target.ivStorePhone = finder.findRequiredViewAsType(source, R.id.iv_store_phone, "field 'ivStorePhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linNear = null;
    target.imgHead = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.ivStorePhone = null;

    // After this, target is null, and another unbind call throws IllegalStateException.
    this.target = null;
  }
}
