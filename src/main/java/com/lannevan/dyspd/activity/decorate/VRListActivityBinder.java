/*
 * Connects a VRListActivity to its layout. View fields, including a RecyclerView list and a
 * SmartRefreshLayout, are filled from Finder lookups, and five views get debounced click listeners
 * that all forward to onViewClicked. The clicked views are remembered in private fields so unbind
 * can detach their listeners, after which it nulls the target's fields and the target itself.
 * Calling unbind twice throws IllegalStateException because the target is already null.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class VRListActivityBinder<T extends VRListActivity> implements Unbinder {
  /**
   * Cleared last in unbind; its null state is the already-unbound marker.
   */
  protected T target;

  private View screeningView;

  private View backView;

  private View searchView;

  private View newView;

  private View sentimentView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the source, so
   * the layout must contain every id used here; the quoted description names the binding in that
   * error.
   */
  public VRListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgNew = finder.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
    target.imgSentiment = finder.findRequiredViewAsType(source, R.id.img_sentiment, "field 'imgSentiment'", ImageView.class);
    View view;
    // Fetched untyped because the same view both fills tvScreening and receives a click listener,
    // and the uncast reference is saved for unbind.
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = finder.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named listView but holds a RecyclerView found under R.id.listView.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNew = finder.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvSentiment = finder.findRequiredViewAsType(source, R.id.tv_sentiment, "field 'tvSentiment'", TextView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // lin_back, img_search, rel_new and rel_sentiment are bound for clicks only; no activity field
    // receives them.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_new, "method 'onViewClicked'");
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_sentiment, "method 'onViewClicked'");
    sentimentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.imgNew = null;
    target.imgSentiment = null;
    target.tvScreening = null;
    target.listView = null;
    target.tvNo = null;
    target.tvNew = null;
    target.tvSentiment = null;
    target.smartRefresh = null;

    // Listeners are removed through the saved references, so these views stop calling back into
    // the activity after unbinding.
    screeningView.setOnClickListener(null);
    screeningView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    newView.setOnClickListener(null);
    newView = null;
    sentimentView.setOnClickListener(null);
    sentimentView = null;

    this.target = null;
  }
}
