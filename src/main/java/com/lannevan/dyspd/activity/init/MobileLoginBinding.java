/*
 * Connects the mobile login screen's layout to its activity. The constructor looks up each view by
 * id in `source`, stores eight of them into activity fields, and attaches a debouncing click
 * listener to eight views, all of which forward to the activity's single `onViewClicked(View)`
 * handler. `unbind()` reverses this by nulling the activity fields, detaching every listener and
 * clearing `target`. It must be called at most once after construction.
 */
package com.lannevan.dyspd.activity.init;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * `T` is bounded by `MobileLoginActivity` so the constructor can write that activity's view fields
 * and call its `onViewClicked`. `target` is non-null from construction until `unbind` runs, and
 * `unbind` uses it as its only sign that the bindings are still live.
 */
public class MobileLoginBinding<T extends MobileLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Only views that get a click listener are remembered here, so that `unbind` can detach them.
   * Views bound only to an activity field, such as `etMobile` or `etCode`, need no reference in
   * this class.
   */
  private View ivMobileDeleteView;

  private View ivCodeView;

  private View tvSendView;

  private View tvLoginView;

  private View rlCloseView;

  private View llAgreementView;

  private View tvElseLoginView;

  private View imgWxView;

  /**
   * Each required lookup throws if `source` lacks the id. The quoted description names the field
   * or method for that error message, so a layout missing any of these views fails here rather
   * than later through a null field.
   */
  public MobileLoginBinding(final T activity, Finder finder, Object source) {
    this.target = activity;

    activity.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    View view;
    // One lookup serves both the field and the listener. `findRequiredView` returns the plain
    // view, `castView` checks that it is an `ImageView` before it is assigned to the activity, and
    // the same view is then kept and given a listener.
    view = finder.findRequiredView(source, R.id.iv_mobile_delete, "field 'ivMobileDelete' and method 'onViewClicked'");
    activity.ivMobileDelete = finder.castView(view, R.id.iv_mobile_delete, "field 'ivMobileDelete'", ImageView.class);
    ivMobileDeleteView = view;
    // The anonymous listener captures `activity`, so the view keeps the activity reachable until
    // `unbind` removes the listener. The clicked view is passed on so that the one shared handler
    // can tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    activity.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    activity.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.imgAgreement = finder.findRequiredViewAsType(source, R.id.img_agreement, "field 'imgAgreement'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    activity.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvAgreement = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // `rl_close`, `ll_agreement`, `tv_else_login` and `img_wx` have no activity field. They are
    // looked up only to attach the shared click handler.
    view = finder.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
    llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_else_login, "method 'onViewClicked'");
    tvElseLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_wx, "method 'onViewClicked'");
    imgWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the eight activity fields drops the activity's references to the views. Only fields
    // that the constructor assigned are cleared.
    target.etMobile = null;
    target.ivMobileDelete = null;
    target.etCode = null;
    target.ivCode = null;
    target.tvSend = null;
    target.imgAgreement = null;
    target.tvLogin = null;
    target.tvAgreement = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener.
    // The stored view is then nulled so that this object holds no views either.
    ivMobileDeleteView.setOnClickListener(null);
    ivMobileDeleteView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
    tvElseLoginView.setOnClickListener(null);
    tvElseLoginView = null;
    imgWxView.setOnClickListener(null);
    imgWxView = null;

    // `target` is nulled last, which is what makes any later `unbind` call hit the check above.
    this.target = null;
  }
}
