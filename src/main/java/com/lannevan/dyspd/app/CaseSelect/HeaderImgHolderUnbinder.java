/*
 * Binds the GifImageView with id iv_case_list_banner into the imageView field of a
 * CaseListActivityTWO.HeaderImgHolder, and clears it in unbind.
 */
package com.lannevan.dyspd.app.CaseSelect;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

import pl.droidsonroids.gif.GifImageView;

public class HeaderImgHolderUnbinder<T extends CaseListActivityTWO.HeaderImgHolder> implements Unbinder {
  protected T target;

  public HeaderImgHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.iv_case_list_banner, "field 'imageView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after clearing, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    this.target = null;
  }
}
