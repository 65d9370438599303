/*
 * Fills SearchCaseActivity's search-screen view fields at construction and clears them in unbind.
 * The target is held only between those two steps, so unbind must not be called twice.
 */
package com.lannevan.dyspd.activity.decorate.search;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class SearchCaseUnbinder<T extends SearchCaseActivity> implements Unbinder {
  protected T target;

  /**
   * A view that is missing, or of a different class, makes the matching lookup throw, and the
   * quoted field name appears in the error message.
   */
  public SearchCaseUnbinder(T target, Finder finder, Object object) {
    this.target = target;

    target.etKey = finder.findRequiredViewAsType(object, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvCancle = finder.findRequiredViewAsType(object, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.listView = finder.findRequiredViewAsType(object, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(object, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    target.tvNo = finder.findRequiredViewAsType(object, R.id.tv_no, "field 'tvNo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is copied to a local first and this.target is cleared at the end, so any repeat
    // call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etKey = null;
    target.tvCancle = null;
    target.listView = null;
    target.reList = null;
    target.tvNo = null;

    this.target = null;
  }
}
