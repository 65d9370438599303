/*
 * Binds eight ShowreelActivity fields, including the ViewPager and its tab strip, and attaches
 * debounced listeners to ll_finish and iv_showreel1 that forward to onViewClicked. unbind nulls
 * those fields, detaches both listeners and clears target, so it can run only once.
 */
package com.lannevan.dyspd.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

public class ShowreelBinder<T extends ShowreelActivity> implements Unbinder {
  protected T target;

  private View view;

  private View view2;

  /**
   * Every lookup must succeed with the declared class, or the Finder throws before later views are
   * bound.
   */
  public ShowreelBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivShowreel2 = finder.findRequiredViewAsType(source, R.id.iv_showreel2, "field 'ivShowreel2'", ImageView.class);
    target.ivShowreel3 = finder.findRequiredViewAsType(source, R.id.iv_showreel3, "field 'ivShowreel3'", ImageView.class);
    target.tvShowreel1 = finder.findRequiredViewAsType(source, R.id.tv_showreel1, "field 'tvShowreel1'", TextView.class);
    target.pagerSliding = finder.findRequiredViewAsType(source, R.id.pager_sliding, "field 'pagerSliding'", PagerSlidingTabStrip.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvShowreel2 = finder.findRequiredViewAsType(source, R.id.tv_showreel2, "field 'tvShowreel2'", TextView.class);
    target.cardShowreel2 = finder.findRequiredViewAsType(source, R.id.card_showreel2, "field 'cardShowreel2'", CardView.class);
    target.cardShowreel3 = finder.findRequiredViewAsType(source, R.id.card_showreel3, "field 'cardShowreel3'", CardView.class);
    view = finder.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    // The field view is overwritten with iv_showreel1 next, so view2 alone keeps ll_finish;
    // iv_showreel1 is click-only and has no activity field.
    view2 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_showreel1, "method 'onViewClicked'");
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
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivShowreel2 = null;
    target.ivShowreel3 = null;
    target.tvShowreel1 = null;
    target.pagerSliding = null;
    target.viewPager = null;
    target.tvShowreel2 = null;
    target.cardShowreel2 = null;
    target.cardShowreel3 = null;

    // view2 covers ll_finish and view covers iv_showreel1; both must be detached because the
    // listeners hold the activity through the captured constructor argument.
    view2.setOnClickListener(null);
    view2 = null;
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
