/*
 * Wires a CaseGuideActivity to its layout and later detaches it. The constructor uses the Finder
 * to look up eight views by id and store them in the activity's fields. It then finds six close
 * controls and gives each a debouncing click listener that passes the clicked view to
 * target.onViewClicked. The six close views are kept in private fields only so unbind can remove
 * their listeners. unbind nulls the activity's fields, the listeners and the stored views, then
 * drops target, so a second call throws.
 */
package com.lannevan.dyspd.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * The type parameter lets one unbinder serve CaseGuideActivity or a subclass; every binding writes
 * straight into the target's fields.
 */
public class CaseGuideActivityUnbinder<T extends CaseGuideActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already released.
   */
  protected T target;

  private View tvClose1;

  private View imgClose1;

  private View imgClose2;

  private View tvClose2;

  private View imgClose3;

  private View tvClose3;

  public CaseGuideActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each close control, so each view is saved in its own field before the variable is
    // reassigned.
    View view;
    // Each required lookup fails if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that failure.
    target.imgAnim3 = finder.findRequiredViewAsType(source, R.id.img_anim3, "field 'imgAnim3'", ImageView.class);
    target.rel3 = finder.findRequiredViewAsType(source, R.id.rel3, "field 'rel3'", RelativeLayout.class);
    target.imgAnim1 = finder.findRequiredViewAsType(source, R.id.img_anim1, "field 'imgAnim1'", ImageView.class);
    target.rel1 = finder.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
    target.imgAnim2 = finder.findRequiredViewAsType(source, R.id.img_anim2, "field 'imgAnim2'", ImageView.class);
    target.rel2 = finder.findRequiredViewAsType(source, R.id.rel2, "field 'rel2'", RelativeLayout.class);
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_close1, "method 'onViewClicked'");
    tvClose1 = view;
    // All six listeners call the same onViewClicked with the clicked view, so the activity has to
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1, "method 'onViewClicked'");
    imgClose1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close2, "method 'onViewClicked'");
    imgClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close2, "method 'onViewClicked'");
    tvClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close3, "method 'onViewClicked'");
    imgClose3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close3, "method 'onViewClicked'");
    tvClose3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: after the first call target is null, so a second call throws
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAnim3 = null;
    target.rel3 = null;
    target.imgAnim1 = null;
    target.rel1 = null;
    target.imgAnim2 = null;
    target.rel2 = null;
    target.img2 = null;
    target.tv2 = null;

    // Each listener is removed before the view reference is dropped, which breaks the anonymous
    // listener's link from the view back to target.
    tvClose1.setOnClickListener(null);
    tvClose1 = null;
    imgClose1.setOnClickListener(null);
    imgClose1 = null;
    imgClose2.setOnClickListener(null);
    imgClose2 = null;
    tvClose2.setOnClickListener(null);
    tvClose2 = null;
    imgClose3.setOnClickListener(null);
    imgClose3 = null;
    tvClose3.setOnClickListener(null);
    tvClose3 = null;

    this.target = null;
  }
}
