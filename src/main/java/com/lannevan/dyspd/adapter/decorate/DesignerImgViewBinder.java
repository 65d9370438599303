/*
 * Looks up the adapter holder's photo ImageView through the Finder when constructed, and clears
 * that field again on unbind.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class DesignerImgViewBinder<T extends DesignerImgAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DesignerImgViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a second unbind call hits this check and throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPhoto = null;

    this.target = null;
  }
}
