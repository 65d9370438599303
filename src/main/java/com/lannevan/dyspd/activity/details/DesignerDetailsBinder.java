/*
 * Wires a DesignerDetailsActivity to its layout: the constructor looks up each required view
 * through the Finder, stores it in the activity's fields, and attaches a debouncing click listener
 * to thirteen views that all call the activity's single onViewClicked. Views that carry a listener
 * are also kept in the private fields view2 to view14 so that unbind can detach them later. unbind
 * is the other half of this lifecycle: it nulls every activity field, removes each listener, and
 * then drops the target, so it may run only once per binder.
 */
package com.lannevan.dyspd.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.HorizontalListView;

public class DesignerDetailsBinder<T extends DesignerDetailsActivity> implements Unbinder {
  /**
   * The activity being populated; it is non-null from construction until unbind finishes, and
   * setting it to null is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of view2 to view14 keeps one clickable view, in the order the constructor binds them, so
   * unbind can remove its listener.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  /**
   * target is final because the anonymous listeners below capture this parameter rather than the
   * field. They keep referring to the activity even after unbind nulls this.target, which is why
   * unbind must also detach each listener. Each description string only appears in the exception
   * ButterKnife throws when an id is missing or its view has another type.
   */
  public DesignerDetailsBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails fast instead of storing null, so the layout must contain every
    // id listed here with a matching view class; one missing id aborts binding at that line.
    target.ivDesignerDetails = finder.findRequiredViewAsType(source, R.id.iv_designer_details, "field 'ivDesignerDetails'", ImageView.class);
    target.tvDesigner2 = finder.findRequiredViewAsType(source, R.id.tv_designer2, "field 'tvDesigner2'", TextView.class);
    target.tvDesigner3 = finder.findRequiredViewAsType(source, R.id.tv_designer3, "field 'tvDesigner3'", TextView.class);
    target.tvDesigner4 = finder.findRequiredViewAsType(source, R.id.tv_designer4, "field 'tvDesigner4'", TextView.class);
    target.hlDesigner = finder.findRequiredViewAsType(source, R.id.hl_designer, "field 'hlDesigner'", HorizontalListView.class);
    target.tvDesigner5 = finder.findRequiredViewAsType(source, R.id.tv_designer5, "field 'tvDesigner5'", TextView.class);
    target.tvDesigner6 = finder.findRequiredViewAsType(source, R.id.tv_designer6, "field 'tvDesigner6'", TextView.class);
    target.tvDesigner7 = finder.findRequiredViewAsType(source, R.id.tv_designer7, "field 'tvDesigner7'", TextView.class);
    target.rvDesigner1 = finder.findRequiredViewAsType(source, R.id.rv_designer1, "field 'rvDesigner1'", RecyclerView.class);
    target.tvDesigner9 = finder.findRequiredViewAsType(source, R.id.tv_designer9, "field 'tvDesigner9'", TextView.class);
    target.rvDesigner2 = finder.findRequiredViewAsType(source, R.id.rv_designer2, "field 'rvDesigner2'", RecyclerView.class);
    target.tvDesigner11 = finder.findRequiredViewAsType(source, R.id.tv_designer11, "field 'tvDesigner11'", TextView.class);
    target.rvDesigner3 = finder.findRequiredViewAsType(source, R.id.rv_designer3, "field 'rvDesigner3'", RecyclerView.class);
    target.tvDesigner13 = finder.findRequiredViewAsType(source, R.id.tv_designer13, "field 'tvDesigner13'", TextView.class);
    target.rvDesigner4 = finder.findRequiredViewAsType(source, R.id.rv_designer4, "field 'rvDesigner4'", RecyclerView.class);
    target.ivDetails = finder.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", ImageView.class);
    target.tvDesigner15 = finder.findRequiredViewAsType(source, R.id.tv_designer15, "field 'tvDesigner15'", TextView.class);
    target.tvDesigner16 = finder.findRequiredViewAsType(source, R.id.tv_designer16, "field 'tvDesigner16'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvDesigner19 = finder.findRequiredViewAsType(source, R.id.tv_designer19, "field 'tvDesigner19'", TextView.class);
    // viewDesigner is bound as a plain View, so no cast is done and any view class is accepted for
    // that id.
    target.viewDesigner = finder.findRequiredView(source, R.id.view_designer, "field 'viewDesigner'");
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.ivFinish = finder.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    // For a view that is both a field and a click source, the view is found once without a type,
    // then castView checks that it is an ImageView before it is stored; the untyped reference is
    // what gets the listener.
    View view = finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = finder.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    // The local variable view is reused for every later clickable, so without this copy unbind
    // would have no reference to this view.
    view2 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable in this binder goes to this same method, and the clicked view p0 is the
        // only argument that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is bound only as a field, so it gets no listener and no holder.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only: each gets a listener and a holder field but no
    // activity field, so the lookup is untyped and no cast is needed.
    view = finder.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_designer1, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_designer8, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_designer10, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_designer12, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_designer14, "method 'onViewClicked'");
    view10 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_designer, "method 'onViewClicked'");
    view11 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view12 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_designer17, "method 'onViewClicked'");
    view13 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_designer18, "method 'onViewClicked'");
    view14 = view;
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
    // Only the activity fields set by the constructor are nulled; views used just for clicks never
    // had an activity field.
    target.ivDesignerDetails = null;
    target.tvDesigner2 = null;
    target.tvDesigner3 = null;
    target.tvDesigner4 = null;
    target.hlDesigner = null;
    target.tvDesigner5 = null;
    target.tvDesigner6 = null;
    target.tvDesigner7 = null;
    target.rvDesigner1 = null;
    target.tvDesigner9 = null;
    target.rvDesigner2 = null;
    target.tvDesigner11 = null;
    target.rvDesigner3 = null;
    target.tvDesigner13 = null;
    target.rvDesigner4 = null;
    target.ivDetails = null;
    target.tvDesigner15 = null;
    target.tvDesigner16 = null;
    target.ivHead = null;
    target.tvDesigner19 = null;
    target.viewDesigner = null;
    target.scrollView = null;
    target.ivFinish = null;
    target.ivAttention = null;
    target.ivCollect = null;
    target.tvTitle = null;
    target.ivShare = null;

    // Removing each listener releases the anonymous listener and the activity it captured; the
    // holder is then nulled so the binder no longer references the view.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;

    // Because target is nulled last, any later unbind call fails at the check above.
    this.target = null;
  }
}
