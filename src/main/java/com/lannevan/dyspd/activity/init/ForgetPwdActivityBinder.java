/*
 * Wires the reset-password screen by hand. The constructor stores the three edit texts and two
 * text views into the activity's fields. Back, send and confirm taps all share one listener that
 * forwards to onViewClicked. unbind clears the fields and listeners and can run only once: a
 * second call finds the target null and throws.
 */
package com.lannevan.dyspd.activity.init;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Binds the reset-password layout's views to fields of the activity and routes the clicks (back,
 * send code, confirm) to onViewClicked(View).
 */
public class ForgetPwdActivityBinder<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  private View linBackView;

  private View tvSendView;

  private View tvConfirmView;

  public ForgetPwdActivityBinder(final T activity, Finder finder, Object source) {
    this.target = activity;

    // One debouncing listener is shared, so a tap that follows another too quickly is dropped. A
    // fast double tap therefore cannot send two codes or two submits.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    };
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field in that error.
    activity.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    activity.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    activity.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    tvSendView = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    activity.tvSend = finder.castView(tvSendView, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView.setOnClickListener(click);
    tvConfirmView = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    activity.tvConfirm = finder.castView(tvConfirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView.setOnClickListener(click);
    // The back view only gets a listener. No activity field holds it.
    linBackView = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etMobile = null;
    target.etCode = null;
    target.etPwd = null;
    target.tvSend = null;
    target.tvConfirm = null;

    linBackView.setOnClickListener(null);
    linBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}
