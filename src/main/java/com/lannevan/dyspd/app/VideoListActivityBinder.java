/*
 * Binds the tab strip, pager and flipper fields of a VideoListActivity and routes clicks on the
 * back and search views to its onViewClicked method. The two click views are kept in this binder
 * rather than the target so that unbind can detach their listeners. unbind also nulls the target
 * fields and then the target, so it can run only once.
 */
package com.lannevan.dyspd.app;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

public class VideoListActivityBinder<T extends VideoListActivity> implements Unbinder {
  protected T target;

  private View linBackView;

  private View imgSearchView;

  public VideoListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.viewFlipper = finder.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    linBackView = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    // Both listeners pass on the clicked view, so a single onViewClicked serves both.
    // DebouncingOnClickListener drops repeat clicks that arrive before it enables itself again.
    linBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View view) {
        target.onViewClicked(view);
      }
    });
    imgSearchView = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabs = null;
    target.pager = null;
    target.viewFlipper = null;

    // Removing the listeners breaks the link from these views back to the target.
    linBackView.setOnClickListener(null);
    linBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;

    this.target = null;
  }
}
