/*
 * Gives a dialog row holder its name text and check-mark image, found through the Finder, and
 * releases both on unbind. Once unbound, the binder cannot be used again.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class DialogDecorateViewBinder<T extends DialogDecorateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DialogDecorateViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required; a missing id or wrong view class makes the constructor throw.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgOk = finder.findRequiredViewAsType(source, R.id.img_ok, "field 'imgOk'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both view fields go back to null so the holder drops its views.
    target.tvName = null;
    target.imgOk = null;

    this.target = null;
  }
}
