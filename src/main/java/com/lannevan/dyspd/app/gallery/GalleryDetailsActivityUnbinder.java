/*
 * Binds a GalleryDetailsActivity. Six views are stored on the target, and four click sources get
 * debounced listeners forwarding to its onViewClicked, which switches on the view id. unbind
 * clears the listeners through references kept here. It then nulls the target's fields and the
 * binder's own target, so calling it twice throws IllegalStateException.
 */
package com.lannevan.dyspd.app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class GalleryDetailsActivityUnbinder<T extends GalleryDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These four references exist only for unbind. Three of the click views are not stored on the
   * target, and the target's ivColl field is cleared before the listeners are removed.
   */
  private View collView;

  private View linBackView;

  private View shareView;

  private View designView;

  public GalleryDetailsActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // iv_coll is both a field and a click source. It is looked up once, and the same view is cast
    // for the field and kept for the listener.
    view = finder.findRequiredView(source, R.id.iv_coll, "field 'ivColl' and method 'onViewClicked'");
    target.ivColl = finder.castView(view, R.id.iv_coll, "field 'ivColl'", ImageView.class);
    collView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view
    // re-enables them, so taps in that window do not reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.grade = finder.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_design, "method 'onViewClicked'");
    designView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivColl = null;
    target.recyclerView = null;
    target.ivHead = null;
    target.tvName = null;
    target.grade = null;
    target.tvDes = null;

    collView.setOnClickListener(null);
    collView = null;

    linBackView.setOnClickListener(null);
    linBackView = null;

    shareView.setOnClickListener(null);
    shareView = null;

    designView.setOnClickListener(null);
    designView = null;

    this.target = null;
  }
}
