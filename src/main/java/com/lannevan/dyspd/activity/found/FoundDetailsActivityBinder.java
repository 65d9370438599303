/*
 * Binds FoundDetailsActivity's six view fields and sends clicks on the claim button and on
 * ll_found_details to target.onViewClicked through debouncing listeners. It keeps both clicked
 * views so unbind can detach them, and unbind works only once before it starts throwing.
 */
package com.lannevan.dyspd.activity.found;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class FoundDetailsActivityBinder<T extends FoundDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Hold the two views that have listeners; only tv_found_details3 is also a field on the target,
   * while ll_found_details is bound for clicks alone.
   */
  private View viewFoundDetails3;

  private View viewFoundDetailsBack;

  public FoundDetailsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivFoundDetails = finder.findRequiredViewAsType(source, R.id.iv_found_details, "field 'ivFoundDetails'", ImageView.class);
    target.tvFoundDetails1 = finder.findRequiredViewAsType(source, R.id.tv_found_details1, "field 'tvFoundDetails1'", TextView.class);
    target.tvFoundDetails2 = finder.findRequiredViewAsType(source, R.id.tv_found_details2, "field 'tvFoundDetails2'", TextView.class);
    View view;
    // Found once and then cast, so the tvFoundDetails3 field and the click listener share one
    // view.
    view = finder.findRequiredView(source, R.id.tv_found_details3, "field 'tvFoundDetails3' and method 'onViewClicked'");
    target.tvFoundDetails3 = finder.castView(view, R.id.tv_found_details3, "field 'tvFoundDetails3'", TextView.class);
    viewFoundDetails3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFoundDetails4 = finder.findRequiredViewAsType(source, R.id.tv_found_details4, "field 'tvFoundDetails4'", TextView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = finder.findRequiredView(source, R.id.ll_found_details, "method 'onViewClicked'");
    viewFoundDetailsBack = view;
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
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFoundDetails = null;
    target.tvFoundDetails1 = null;
    target.tvFoundDetails2 = null;
    target.tvFoundDetails3 = null;
    target.tvFoundDetails4 = null;
    target.webView = null;

    // Detaching these listeners drops their captured target, so the views no longer point back at
    // the activity.
    viewFoundDetails3.setOnClickListener(null);
    viewFoundDetails3 = null;
    viewFoundDetailsBack.setOnClickListener(null);
    viewFoundDetailsBack = null;

    this.target = null;
  }
}
