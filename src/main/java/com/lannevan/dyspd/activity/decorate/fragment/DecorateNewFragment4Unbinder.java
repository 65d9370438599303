/*
 * Once the layout exists, finds the fragment's list view and its tv_all text, stores the list in
 * the fragment's recycler field and sends each tap on tv_all to onViewClicked(). unbind() clears
 * the field and the listener and drops the fragment, and it may run only once per binding.
 */
package com.lannevan.dyspd.activity.decorate.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds the list of DecorateNewFragment4 and routes a tap on tv_all (查看全部) to onViewClicked().
 */
public class DecorateNewFragment4Unbinder<T extends DecorateNewFragment4> implements Unbinder {
  protected T target;

  private View moreView;

  public DecorateNewFragment4Unbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler_fragment, "field 'recycler'", RecyclerView.class);
    moreView = finder.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener, so a burst of quick taps reaches onViewClicked()
    // once.
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;

    // After unbind a tap no longer reaches the fragment, and the view no longer holds it through
    // the listener.
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
