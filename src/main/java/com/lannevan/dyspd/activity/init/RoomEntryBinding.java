/*
 * Connects the room-entry screen's layout to its activity. The constructor stores two `TextView`s
 * and two `RelativeLayout`s into activity fields, and attaches a debouncing listener to five
 * views, each calling the activity's `onViewClicked(View)`. `unbind()` nulls those four fields,
 * removes the five listeners and clears `target`. A second call throws.
 */
package com.lannevan.dyspd.activity.init;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * `target` stays non-null between construction and `unbind`, and the null check in `unbind` relies
 * on that.
 */
public class RoomEntryBinding<T extends RoomEntryActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views so `unbind` can remove their listeners. `tvRoom`
   * and `tvArea` are display-only and are not kept here.
   */
  private View relRoomView;

  private View relAreaView;

  private View linBackView;

  private View tvGoView;

  private View tvCofirmView;

  public RoomEntryBinding(final T activity, Finder finder, Object source) {
    this.target = activity;

    activity.tvRoom = finder.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    activity.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    View view;
    // `rel_room` and `rel_area` are cast to `RelativeLayout` for the activity fields. Each is also
    // a click source, so the untyped view is kept for cleanup.
    view = finder.findRequiredView(source, R.id.rel_room, "field 'relRoom' and method 'onViewClicked'");
    activity.relRoom = finder.castView(view, R.id.rel_room, "field 'relRoom'", RelativeLayout.class);
    relRoomView = view;
    // Every listener here forwards the clicked view to the same `onViewClicked`, which must branch
    // on that view. The debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_area, "field 'relArea' and method 'onViewClicked'");
    activity.relArea = finder.castView(view, R.id.rel_area, "field 'relArea'", RelativeLayout.class);
    relAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // `lin_back`, `tv_go` and `tv_cofirm` have no activity field and are looked up only to receive
    // the shared click handler.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go, "method 'onViewClicked'");
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cofirm, "method 'onViewClicked'");
    tvCofirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the four fields that the constructor assigned are cleared.
    target.tvRoom = null;
    target.tvArea = null;
    target.relRoom = null;
    target.relArea = null;

    // Detaching each listener drops the view's captured reference to the activity before the
    // stored view is released.
    relRoomView.setOnClickListener(null);
    relRoomView = null;
    relAreaView.setOnClickListener(null);
    relAreaView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    tvCofirmView.setOnClickListener(null);
    tvCofirmView = null;

    this.target = null;
  }
}
