/*
 * The constructor and unbind work as a pair. The constructor stores target and the clicked views.
 * unbind nulls every view field, detaches each listener and then drops target, so calling unbind
 * twice throws.
 */
package com.lannevan.dyspd.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Fills VideoDetailsActivity's @BindView fields and sends the taps of its @OnClick views (close,
 * the collection, and the guide's next/skip/end) to onViewClicked.
 */
public class VideoDetailsActivityBinder<T extends VideoDetailsActivity> implements Unbinder {
  protected T target;

  private View[] clickViews;

  public VideoDetailsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, so a layout change fails here at bind time rather than later.
    target.classFooter = finder.findRequiredViewAsType(source, R.id.class_footer, "field 'classFooter'", ClassicsFooter.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlHint = finder.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.rlHint1 = finder.findRequiredViewAsType(source, R.id.rl_hint1, "field 'rlHint1'", RelativeLayout.class);
    target.rlHint2 = finder.findRequiredViewAsType(source, R.id.rl_hint2, "field 'rlHint2'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivHint = finder.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // There are five ids and one listener each; the description strings passed below only appear
    // in the error thrown when a view is missing.
    int[] ids = {R.id.ll_close, R.id.ll_favorite, R.id.tv_next, R.id.tv_skip, R.id.tv_end};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = finder.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener ignores further taps on any debounced view until the current one
      // is handled, so a double tap does not call onViewClicked twice.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classFooter = null;
    target.smartRefresh = null;
    target.rlHint = null;
    target.rlHint1 = null;
    target.rlHint2 = null;
    target.recyclerView = null;
    target.ivHint = null;
    target.tvHint = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    this.target = null;
  }
}
