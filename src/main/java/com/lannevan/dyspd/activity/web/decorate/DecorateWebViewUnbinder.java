/*
 * Binds the views of a DecorateWebView to its fields through a Butterknife Finder, and routes
 * clicks on four of those views to the target's onViewClicked. The constructor does every lookup
 * at once, and it keeps each clickable view in a field of its own. unbind later uses those fields
 * to detach the listeners, nulls every bound field on the target and drops the target. After that,
 * a second unbind is rejected.
 */
package com.lannevan.dyspd.activity.web.decorate;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.SuspensionButtonDetails;

public class DecorateWebViewUnbinder<T extends DecorateWebView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener, since the target's imgColl field is
   * nulled first.
   */
  private View collView;

  private View focusView;

  private View shareView;

  private View backView;

  public DecorateWebViewUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the imgColl field and the click handler, so the description names
    // both uses for the Finder's error message if the view is missing.
    view = finder.findRequiredView(source, R.id.img_coll, "field 'imgColl' and method 'onViewClicked'");
    target.imgColl = finder.castView(view, R.id.img_coll, "field 'imgColl'", ImageView.class);
    collView = view;
    // Butterknife's debouncing listener receives the click and forwards it to doClick, which hands
    // the clicked view to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_focus, "field 'imgFocus' and method 'onViewClicked'");
    target.imgFocus = finder.castView(view, R.id.img_focus, "field 'imgFocus'", ImageView.class);
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headerbetten = finder.findRequiredViewAsType(source, R.id.headerbetten, "field 'headerbetten'", RelativeLayout.class);
    target.flVideo = finder.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.suspersionView = finder.findRequiredViewAsType(source, R.id.suspersionView, "field 'suspersionView'", SuspensionButtonDetails.class);
    // lin_back has no field on the target, so this reference is the only handle that lets unbind
    // clear its listener.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise touch views and a target that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.progressBar = null;
    target.tvTitle = null;
    target.imgColl = null;
    target.imgFocus = null;
    target.imgShare = null;
    target.headerbetten = null;
    target.flVideo = null;
    target.suspersionView = null;

    // Each listener's anonymous class captures the target, so detaching them stops the views from
    // keeping the target alive after unbind.
    collView.setOnClickListener(null);
    collView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Clearing the target last is what makes the guard above reject any later call.
    this.target = null;
  }
}
