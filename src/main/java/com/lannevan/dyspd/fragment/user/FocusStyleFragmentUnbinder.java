/*
 * Binds a FocusStyleFragment's TagCloudView cloudView and TextView tvAdd to views found in source,
 * and nulls both when unbind is called.
 */
package com.lannevan.dyspd.fragment.user;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.lannevan.dyspd.R;

public class FocusStyleFragmentUnbinder<T extends FocusStyleFragment> implements Unbinder {
  protected T target;

  public FocusStyleFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.cloudView = finder.findRequiredViewAsType(source, R.id.cloudView, "field 'cloudView'", TagCloudView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // This guards against a repeated unbind: target is null only once unbind has already run, so a
    // second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cloudView = null;
    target.tvAdd = null;

    this.target = null;
  }
}
