/*
 * Connects a StoreAddressFragment1 to its inflated layout. The constructor finds the map view and
 * two text views in the source, assigns them to the target's fields, and routes clicks on three
 * views to the target's onViewClicked. unbind undoes all of this and can run only once per
 * binding.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.lannevan.dyspd.R;

public class StoreAddressFragment1Binding<T extends StoreAddressFragment1> implements Unbinder {
  protected T target;

  private View viewTvName;

  /**
   * This view is held only here, because it gets a click handler but no field on the target, and
   * unbind needs it to remove that handler.
   */
  private View viewTvAll;

  private View viewLinearMapView;

  public StoreAddressFragment1Binding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    View view;
    // The name view is looked up untyped because the same view is both cast into a field and given
    // a listener. A missing id throws, quoting the text given.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDizhi = finder.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    viewTvAll = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_map_view, "method 'onViewClicked'");
    viewLinearMapView = view;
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
    // target is nulled last, so a second call fails here instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.tvName = null;
    target.tvDizhi = null;

    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewLinearMapView.setOnClickListener(null);
    viewLinearMapView = null;

    this.target = null;
  }
}
