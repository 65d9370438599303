/*
 * Wires FoundActivity's views for ButterKnife. The constructor looks up each required view in
 * source through the Finder and stores thirteen of them in fields of the target. It attaches a
 * debouncing click listener to fifteen views, and each listener forwards the click to the single
 * target.onViewClicked, which has to tell the views apart by id. The binder keeps its own
 * reference to every clickable view so unbind can later detach the listeners, and unbind may run
 * only once per binder.
 */
package com.lannevan.dyspd.activity.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * T may be FoundActivity or any subclass of it; the same fields and the same onViewClicked are
 * bound either way.
 */
public class FoundActivityBinder<T extends FoundActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null; unbind checks it to reject a second
   * call.
   */
  protected T target;

  /**
   * Each of these fields holds a view that got a click listener, kept so unbind can remove that
   * listener; nine of them (viewSxlf through viewClick3) have no matching field on the activity.
   */
  private View viewImg1;

  private View viewImg2;

  private View viewImg3;

  private View viewImg4;

  private View viewImg5;

  private View viewToReceive;

  private View viewSxlf;

  private View viewWyyf;

  private View viewZcjj;

  private View viewZssj;

  private View viewWdfg;

  private View viewJsq;

  private View viewClick1;

  private View viewClick2;

  private View viewClick3;

  /**
   * Views are bound in the order listed. If a required view is missing or of the wrong type,
   * construction stops with ButterKnife's error, whose message includes the description string
   * passed here, and views bound before it stay assigned.
   */
  public FoundActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.imgBanner = finder.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast with castView, so the field and the listener refer to the same view object.
    view = finder.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onViewClicked'");
    target.img1 = finder.castView(view, R.id.img_1, "field 'img1'", ImageView.class);
    viewImg1 = view;
    // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats;
    // p0 is the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onViewClicked'");
    target.img2 = finder.castView(view, R.id.img_2, "field 'img2'", ImageView.class);
    viewImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onViewClicked'");
    target.img3 = finder.castView(view, R.id.img_3, "field 'img3'", ImageView.class);
    viewImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_4, "field 'img4' and method 'onViewClicked'");
    target.img4 = finder.castView(view, R.id.img_4, "field 'img4'", ImageView.class);
    viewImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_5, "field 'img5' and method 'onViewClicked'");
    target.img5 = finder.castView(view, R.id.img_5, "field 'img5'", ImageView.class);
    viewImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_to_receive, "field 'tvToReceive' and method 'onViewClicked'");
    target.tvToReceive = finder.castView(view, R.id.tv_to_receive, "field 'tvToReceive'", TextView.class);
    viewToReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only: nothing on the target is assigned, and the
    // binder's own field is the only reference kept for unbind.
    view = finder.findRequiredView(source, R.id.lin_sxlf, "method 'onViewClicked'");
    viewSxlf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_wyyf, "method 'onViewClicked'");
    viewWyyf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_zcjj, "method 'onViewClicked'");
    viewZcjj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_zssj, "method 'onViewClicked'");
    viewZssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_wdfg, "method 'onViewClicked'");
    viewWdfg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_jsq, "method 'onViewClicked'");
    viewJsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_click1, "method 'onViewClicked'");
    viewClick1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_click2, "method 'onViewClicked'");
    viewClick2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_click3, "method 'onViewClicked'");
    viewClick3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the target's view fields, detaches each listener, then
   * drops the target. A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the thirteen views the constructor assigned to the target are cleared here; the nine
    // click-only views were never stored on it.
    target.scrollView = null;
    target.imgBanner = null;
    target.img1 = null;
    target.tv1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.img3 = null;
    target.tv3 = null;
    target.img4 = null;
    target.tv4 = null;
    target.img5 = null;
    target.tv5 = null;
    target.tvToReceive = null;

    // The anonymous listeners capture the target, so removing them keeps the views from pointing
    // back at the activity after unbind.
    viewImg1.setOnClickListener(null);
    viewImg1 = null;
    viewImg2.setOnClickListener(null);
    viewImg2 = null;
    viewImg3.setOnClickListener(null);
    viewImg3 = null;
    viewImg4.setOnClickListener(null);
    viewImg4 = null;
    viewImg5.setOnClickListener(null);
    viewImg5 = null;
    viewToReceive.setOnClickListener(null);
    viewToReceive = null;
    viewSxlf.setOnClickListener(null);
    viewSxlf = null;
    viewWyyf.setOnClickListener(null);
    viewWyyf = null;
    viewZcjj.setOnClickListener(null);
    viewZcjj = null;
    viewZssj.setOnClickListener(null);
    viewZssj = null;
    viewWdfg.setOnClickListener(null);
    viewWdfg = null;
    viewJsq.setOnClickListener(null);
    viewJsq = null;
    viewClick1.setOnClickListener(null);
    viewClick1 = null;
    viewClick2.setOnClickListener(null);
    viewClick2 = null;
    viewClick3.setOnClickListener(null);
    viewClick3 = null;

    // Nulling target marks the binder as used up, which the check at the top of unbind relies on.
    this.target = null;
  }
}
