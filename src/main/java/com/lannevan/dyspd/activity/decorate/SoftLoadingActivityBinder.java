/*
 * Binds a SoftLoadingActivity's view fields to views looked up through ButterKnife's Finder, and
 * sends taps on five views to the activity's single onViewClicked method. The constructor fills
 * the target's fields and attaches debounced click listeners, keeping each clicked view in a
 * private field. unbind uses those fields to detach the listeners, clears the target's view fields
 * and then drops the target. unbind works once per binder: a second call finds the target already
 * null and throws IllegalStateException.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.MyRefreshLayout;

public class SoftLoadingActivityBinder<T extends SoftLoadingActivity> implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this to reject a second call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener attached in the constructor; the four view fields
   * below serve the same purpose.
   */
  private View screeningView;

  private View backView;

  private View searchView;

  private View newView;

  private View sentimentView;

  public SoftLoadingActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgNew = finder.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
    target.imgSentiment = finder.findRequiredViewAsType(source, R.id.img_sentiment, "field 'imgSentiment'", ImageView.class);
    View view;
    // This view is both a field and a click source, so it is fetched untyped, cast for the field,
    // and the untyped reference kept for listener removal.
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = finder.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    screeningView = view;
    // Every listener calls the same onViewClicked and passes the tapped view, which is how the
    // handler learns which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNew = finder.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvSentiment = finder.findRequiredViewAsType(source, R.id.tv_sentiment, "field 'tvSentiment'", TextView.class);
    // From here on the views are click targets only and are not stored on the activity.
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
    target.reList = null;
    target.tvNo = null;
    target.tvNew = null;
    target.tvSentiment = null;

    // Each listener is detached through its saved reference before that reference is dropped,
    // since nulling it first would leave nothing to detach.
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
