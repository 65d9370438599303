/*
 * Binds ShopSynopsisActivity's text view and gives two layout views, ll_finish and ll_synopsis,
 * debounced listeners that call onViewClicked; unbind reverses this and may run once.
 */
package com.lannevan.dyspd.activity.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class ShopSynopsisBinder<T extends ShopSynopsisActivity> implements Unbinder {
  protected T target;

  private View view;

  private View view2;

  public ShopSynopsisBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvSynopsis = finder.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    // The field view is reassigned to ll_synopsis below, so view2 is what keeps ll_finish for
    // unbind; after construction view holds ll_synopsis.
    view2 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_synopsis, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvSynopsis = null;

    // view2 detaches ll_finish and view detaches ll_synopsis, which covers both listeners.
    view2.setOnClickListener(null);
    view2 = null;
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
