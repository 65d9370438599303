/*
 * Connects a GiftActivity to the views of its layout through ButterKnife. The constructor looks up
 * each required view by resource id and stores it in an activity field. Eleven of those views also
 * get a debouncing click listener that forwards the clicked view to the activity's single
 * onViewClicked(View). The binder keeps its own reference to each clickable view so unbind can
 * detach those listeners later. The constructor needs the layout's views to be findable from
 * source, and unbind may run only once; a second call throws.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.PagerSlidingTabStrip1;

public class GiftActivityBinding<T extends GiftActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Private copies of the clickable views let unbind remove their listeners after it has already
   * nulled the matching activity fields.
   */
  private View linBackView;

  private View tvCouponsView;

  private View tvVoucherView;

  private View imgGiftView;

  private View tvCoupons1View;

  private View tvCoupons2View;

  private View tvCoupons3View;

  private View tvVoucher1View;

  private View tvVoucher2View;

  private View tvVoucher3View;

  private View tvVoucher4View;

  /**
   * The final target is captured by every anonymous listener below, so each clickable view keeps
   * the activity reachable until unbind removes its listener.
   */
  public GiftActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string goes into the
    // error; a layout missing any view stops binding at that point, with earlier fields and
    // listeners already set.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
    // The view is found untyped, then cast in a separate step, so one object serves both as the
    // typed activity field and as the stored reference for listener removal; a wrong widget type
    // throws here.
    target.linBack = finder.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    linBackView = view;
    // Each clickable view gets its own listener instance, but all of them call the same handler
    // with the clicked view, so the handler must tell the eleven sources apart from that argument.
    // The debouncing base class drops a repeat click that arrives before its reset runs, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onViewClicked'");
    target.tvCoupons = finder.castView(view, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    tvCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voucher, "field 'tvVoucher' and method 'onViewClicked'");
    target.tvVoucher = finder.castView(view, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    tvVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_gift, "field 'imgGift' and method 'onViewClicked'");
    target.imgGift = finder.castView(view, R.id.img_gift, "field 'imgGift'", ImageView.class);
    imgGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab strip and pager are bound as fields only, with no listener attached here; the tab
    // strip is typed as PagerSlidingTabStrip1, so the layout must use that class at this id.
    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip1.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_coupons1, "field 'tvCoupons1' and method 'onViewClicked'");
    target.tvCoupons1 = finder.castView(view, R.id.tv_coupons1, "field 'tvCoupons1'", TextView.class);
    tvCoupons1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupons2, "field 'tvCoupons2' and method 'onViewClicked'");
    target.tvCoupons2 = finder.castView(view, R.id.tv_coupons2, "field 'tvCoupons2'", TextView.class);
    tvCoupons2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupons3, "field 'tvCoupons3' and method 'onViewClicked'");
    target.tvCoupons3 = finder.castView(view, R.id.tv_coupons3, "field 'tvCoupons3'", TextView.class);
    tvCoupons3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are bound as plain View with no cast, so any widget type at these ids satisfies the
    // lookup.
    target.viewCoupons1 = finder.findRequiredView(source, R.id.view_coupons1, "field 'viewCoupons1'");
    target.viewCoupons2 = finder.findRequiredView(source, R.id.view_coupons2, "field 'viewCoupons2'");
    target.viewCoupons3 = finder.findRequiredView(source, R.id.view_coupons3, "field 'viewCoupons3'");
    target.llCoupons = finder.findRequiredViewAsType(source, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_voucher1, "field 'tvVoucher1' and method 'onViewClicked'");
    target.tvVoucher1 = finder.castView(view, R.id.tv_voucher1, "field 'tvVoucher1'", TextView.class);
    tvVoucher1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voucher2, "field 'tvVoucher2' and method 'onViewClicked'");
    target.tvVoucher2 = finder.castView(view, R.id.tv_voucher2, "field 'tvVoucher2'", TextView.class);
    tvVoucher2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voucher3, "field 'tvVoucher3' and method 'onViewClicked'");
    target.tvVoucher3 = finder.castView(view, R.id.tv_voucher3, "field 'tvVoucher3'", TextView.class);
    tvVoucher3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voucher4, "field 'tvVoucher4' and method 'onViewClicked'");
    target.tvVoucher4 = finder.castView(view, R.id.tv_voucher4, "field 'tvVoucher4'", TextView.class);
    tvVoucher4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewVoucher1 = finder.findRequiredView(source, R.id.view_voucher1, "field 'viewVoucher1'");
    target.viewVoucher2 = finder.findRequiredView(source, R.id.view_voucher2, "field 'viewVoucher2'");
    target.viewVoucher3 = finder.findRequiredView(source, R.id.view_voucher3, "field 'viewVoucher3'");
    target.viewVoucher4 = finder.findRequiredView(source, R.id.view_voucher4, "field 'viewVoucher4'");
    // Last lookup: if any lookup in the constructor throws, no binder is returned, so nothing is
    // left to call unbind on the fields and listeners already set.
    target.llVoucher = finder.findRequiredViewAsType(source, R.id.ll_voucher, "field 'llVoucher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so calling unbind again throws here instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity no longer holds the view tree, and any activity code
    // that reads these fields after unbind sees null.
    target.linBack = null;
    target.tvCoupons = null;
    target.tvVoucher = null;
    target.imgGift = null;
    target.tabs = null;
    target.pager = null;
    target.tvCoupons1 = null;
    target.tvCoupons2 = null;
    target.tvCoupons3 = null;
    target.viewCoupons1 = null;
    target.viewCoupons2 = null;
    target.viewCoupons3 = null;
    target.llCoupons = null;
    target.tvVoucher1 = null;
    target.tvVoucher2 = null;
    target.tvVoucher3 = null;
    target.tvVoucher4 = null;
    target.viewVoucher1 = null;
    target.viewVoucher2 = null;
    target.viewVoucher3 = null;
    target.viewVoucher4 = null;
    target.llVoucher = null;

    // Removing each listener breaks the link from the view back to the captured activity; the
    // private view reference is then dropped as well.
    linBackView.setOnClickListener(null);
    linBackView = null;
    tvCouponsView.setOnClickListener(null);
    tvCouponsView = null;
    tvVoucherView.setOnClickListener(null);
    tvVoucherView = null;
    imgGiftView.setOnClickListener(null);
    imgGiftView = null;
    tvCoupons1View.setOnClickListener(null);
    tvCoupons1View = null;
    tvCoupons2View.setOnClickListener(null);
    tvCoupons2View = null;
    tvCoupons3View.setOnClickListener(null);
    tvCoupons3View = null;
    tvVoucher1View.setOnClickListener(null);
    tvVoucher1View = null;
    tvVoucher2View.setOnClickListener(null);
    tvVoucher2View = null;
    tvVoucher3View.setOnClickListener(null);
    tvVoucher3View = null;
    tvVoucher4View.setOnClickListener(null);
    tvVoucher4View = null;
    this.target = null;
  }
}
