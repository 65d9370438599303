/*
 * Binds a ConstructionListActivity layout with the same views and click wiring as the case list.
 * The only difference is the order: the new and sentiment icons are looked up first, so a missing
 * icon fails binding before any other field is set. Every listener forwards to the activity's
 * single onViewClicked with the clicked view. The five click-source views are kept privately so
 * unbind can clear their listeners after nulling the target's fields. A second unbind throws
 * IllegalStateException.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class ConstructionListActivityUnbinder<T extends ConstructionListActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards.
   */
  protected T target;

  private View screeningView;

  private View backView;

  private View searchView;

  private View newView;

  private View sentimentView;

  /**
   * Lookups run top to bottom and any failure throws from the Finder, so with a broken layout the
   * fields assigned before the failing id stay set.
   */
  public ConstructionListActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Bound before tv_screening, so a missing img_new is reported first.
    target.imgNew = finder.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
    target.imgSentiment = finder.findRequiredViewAsType(source, R.id.img_sentiment, "field 'imgSentiment'", ImageView.class);
    // One lookup yields the View used both for the typed tvScreening field and as a listener host.
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = finder.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    screeningView = view;
    // Each anonymous listener refers to the constructor's final target, which is why unbind must
    // remove it explicitly.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNew = finder.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvSentiment = finder.findRequiredViewAsType(source, R.id.tv_sentiment, "field 'tvSentiment'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel_new has no activity field, so it is retained only in newView.
    view = finder.findRequiredView(source, R.id.rel_new, "method 'onViewClicked'");
    newView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_sentiment, "method 'onViewClicked'");
    sentimentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeat call, which would otherwise throw a NullPointerException at the first
    // listener removal.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared in the same order the constructor assigned them.
    target.imgNew = null;
    target.imgSentiment = null;
    target.tvScreening = null;
    target.listView = null;
    target.reList = null;
    target.tvNo = null;
    target.tvNew = null;
    target.tvSentiment = null;

    // Removing each listener breaks the reference from the view back to the activity.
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

    // Last step; from now on, unbind throws.
    this.target = null;
  }
}
