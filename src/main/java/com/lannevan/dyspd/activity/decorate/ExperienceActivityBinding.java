/*
 * Attaches ExperienceActivity to its layout views. A list, four icon-and-label pairs and a refresh
 * layout go into the activity's fields, and six ids get debounced click listeners that all call
 * target.onViewClicked(View). The clickable ids are held only in this binding's private fields.
 * After nulling the activity's fields, unbind uses those private fields to remove the listeners,
 * then clears target so that a second call throws.
 */
package com.lannevan.dyspd.activity.decorate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class ExperienceActivityBinding<T extends ExperienceActivity> implements Unbinder {
  protected T target;

  private View linBackView;

  private View imgSearchView;

  private View linDistanceView;

  private View linCaseView;

  private View linDesignerView;

  private View linModelView;

  public ExperienceActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and it names the field in the message.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.imgDistance = finder.findRequiredViewAsType(source, R.id.img_distance, "field 'imgDistance'", ImageView.class);
    target.imgCase = finder.findRequiredViewAsType(source, R.id.img_case, "field 'imgCase'", ImageView.class);
    target.imgDesigner = finder.findRequiredViewAsType(source, R.id.img_designer, "field 'imgDesigner'", ImageView.class);
    target.imgModel = finder.findRequiredViewAsType(source, R.id.img_model, "field 'imgModel'", ImageView.class);
    // The img_ and tv_ ids for distance, case, designer and model are bound as fields, while the
    // matching lin_ ids are bound below only for clicks.
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCase = finder.findRequiredViewAsType(source, R.id.tv_case, "field 'tvCase'", TextView.class);
    target.tvDesigner = finder.findRequiredViewAsType(source, R.id.tv_designer, "field 'tvDesigner'", TextView.class);
    target.tvModel = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // From here on each id is wired only to the click method. A missing id throws with a message
    // naming onViewClicked.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        // The view passed through is the only information the shared handler receives about which
        // of the six controls was tapped.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_distance, "method 'onViewClicked'");
    linDistanceView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_case, "method 'onViewClicked'");
    linCaseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_designer, "method 'onViewClicked'");
    linDesignerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_model, "method 'onViewClicked'");
    linModelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if target was already cleared. Otherwise it undoes every field
   * assignment and listener made by the constructor.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.imgDistance = null;
    target.imgCase = null;
    target.imgDesigner = null;
    target.imgModel = null;
    target.tvDistance = null;
    target.tvCase = null;
    target.tvDesigner = null;
    target.tvModel = null;
    target.smartRefresh = null;

    // Listener removal relies on the constructor having set all six private fields.
    linBackView.setOnClickListener(null);
    linBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    linDistanceView.setOnClickListener(null);
    linDistanceView = null;
    linCaseView.setOnClickListener(null);
    linCaseView = null;
    linDesignerView.setOnClickListener(null);
    linDesignerView = null;
    linModelView.setOnClickListener(null);
    linModelView = null;

    // Dropping target last makes this binding unusable and lets a repeated unbind be detected.
    this.target = null;
  }
}
