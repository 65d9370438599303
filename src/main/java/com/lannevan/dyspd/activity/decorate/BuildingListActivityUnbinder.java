/*
 * Binds the views of a BuildingListActivity layout to the activity's fields and sends clicks on
 * five views to its single onViewClicked method; unbind undoes both. The constructor looks up each
 * view by resource id through the Finder. It writes eight views into target fields and keeps the
 * five clickable views in private fields, because four of them (back, search, case and model) have
 * no target field to reach them through. unbind may run only once after construction: it nulls the
 * target fields, detaches every listener and drops the target, and a second call throws.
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

public class BuildingListActivityUnbinder<T extends BuildingListActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already
   * cleared.
   */
  protected T target;

  private View screeningView;

  /**
   * Kept only so unbind can remove this view's listener, since the activity gets no field for it.
   */
  private View backView;

  private View searchView;

  private View caseView;

  private View modelView;

  /**
   * Each lookup fails through the Finder if the id is absent or the view has another type, and the
   * quoted description names the field or method in that error. A missing view therefore stops
   * binding partway, with the earlier fields already set.
   */
  public BuildingListActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tv_screening is both a field and a click source, so it is fetched once as a plain View, cast
    // to TextView for the field, and reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onViewClicked'");
    target.tvScreening = finder.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    screeningView = view;
    // The listener captures the final constructor parameter, not this.target, so it keeps the
    // activity reachable until unbind detaches it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.reList = finder.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", MyRefreshLayout.class);
    target.imgCase = finder.findRequiredViewAsType(source, R.id.img_case, "field 'imgCase'", ImageView.class);
    target.imgModel = finder.findRequiredViewAsType(source, R.id.img_model, "field 'imgModel'", ImageView.class);
    target.tvNo = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvCase = finder.findRequiredViewAsType(source, R.id.tv_case, "field 'tvCase'", TextView.class);
    target.tvModel = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    // lin_back is bound only for clicks; every click source here calls the same onViewClicked,
    // passing the clicked view.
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
    view = finder.findRequiredView(source, R.id.lin_case, "method 'onViewClicked'");
    caseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_model, "method 'onViewClicked'");
    modelView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScreening = null;
    target.listView = null;
    target.reList = null;
    target.imgCase = null;
    target.imgModel = null;
    target.tvNo = null;
    target.tvCase = null;
    target.tvModel = null;

    // Listeners are removed, not just dereferenced, because each anonymous listener still holds
    // the activity.
    screeningView.setOnClickListener(null);
    screeningView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    caseView.setOnClickListener(null);
    caseView = null;
    modelView.setOnClickListener(null);
    modelView = null;

    // Cleared last so that a second unbind hits the null check above.
    this.target = null;
  }
}
