/*
 * Binds a CaseListActivity layout in the same way as the building list, but its two extra
 * clickable areas are rel_new and rel_sentiment, and their icons and labels are fields. The
 * constructor resolves views through the Finder in a fixed sequence, assigns eight target fields,
 * and attaches debouncing listeners that all forward to onViewClicked. Five clickable views are
 * also stored privately so unbind can detach them. unbind nulls the fields, removes the listeners
 * and releases the target, and throws if called again.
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

public class CaseListActivityUnbinder<T extends CaseListActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the only record of whether bindings
   * are live.
   */
  protected T target;

  private View screeningView;

  private View backView;

  private View searchView;

  /**
   * rel_new and rel_sentiment are click-only views with no target field, so this private copy is
   * the only path to their listeners at unbind time.
   */
  private View newView;

  private View sentimentView;

  public CaseListActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description mentions both a field and a method because this one lookup serves the
    // tvScreening field and the click handler.
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = finder.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    screeningView = view;
    // The library's debouncing listener drops rapid repeat clicks before calling doClick, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    // The icons and labels for the new and sentiment areas are bound separately from the clickable
    // rel_new and rel_sentiment containers that receive the clicks.
    target.imgNew = finder.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
    target.imgSentiment = finder.findRequiredViewAsType(source, R.id.img_sentiment, "field 'imgSentiment'", ImageView.class);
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
    // Like the back and search views, this container is only a click source and passes itself as
    // v.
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
    // Guards against double unbinding; without it, the listener-clearing lines below would
    // dereference nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScreening = null;
    target.listView = null;
    target.reList = null;
    target.imgNew = null;
    target.imgSentiment = null;
    target.tvNo = null;
    target.tvNew = null;
    target.tvSentiment = null;

    // The target fields were already nulled above, so listeners are reached through these private
    // references.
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

    // Setting this to null is what arms the guard for any later call.
    this.target = null;
  }
}
