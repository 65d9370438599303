/*
 * Binds and releases the view fields of a SearchVideoActivity for Butter Knife. The constructor
 * looks up five required views in source and assigns them to the target. unbind clears them again
 * and works only once per binder.
 */
package com.lannevan.dyspd.app;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class SearchVideoActivityBinder<T extends SearchVideoActivity> implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public SearchVideoActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at bind time if source has no view with that id or the view is not of the
    // given class; the field description goes into the error message.
    target.etKey = finder.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etKey = null;
    target.tvCancle = null;
    target.listView = null;
    target.reList = null;
    target.tvNo = null;

    this.target = null;
  }
}
