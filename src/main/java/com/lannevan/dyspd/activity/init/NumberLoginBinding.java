/*
 * Connects the password login screen's layout to its activity. The constructor finds views in
 * `source` by id, writes seven of them into activity fields, and gives nine views a debouncing
 * click listener that forwards the clicked view to the activity's `onViewClicked(View)`.
 * `unbind()` undoes both steps and clears `target`, so it can succeed only once per instance.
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
 * `target` holds the activity from construction until `unbind`, and its null state is the only
 * record of whether `unbind` has already run.
 */
public class NumberLoginBinding<T extends NumberLoginActivity> implements Unbinder {
  protected T target;

  /**
   * These nine fields hold exactly the views that received listeners, so `unbind` can remove those
   * listeners. Plain field bindings such as `etPwd` are not stored here.
   */
  private View ivMobileDeleteView;

  private View ivPwdDeleteView;

  private View tvLoginView;

  private View rlCloseView;

  private View tvRegisterView;

  private View llAgreementView;

  private View tvMobileLoginView;

  private View tvForgetPwdView;

  private View imgWxView;

  /**
   * The lookups run in order. If one throws because an id is missing or a cast fails, the
   * constructor does not return, and any fields and listeners set before that point stay on the
   * activity.
   */
  public NumberLoginBinding(final T activity, Finder finder, Object source) {
    this.target = activity;

    activity.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    View view;
    // The description mentions both the field and the method because this single view feeds the
    // `ivMobileDelete` field and the click handler. `castView` enforces `ImageView` before the
    // assignment.
    view = finder.findRequiredView(source, R.id.iv_mobile_delete, "field 'ivMobileDelete' and method 'onViewClicked'");
    activity.ivMobileDelete = finder.castView(view, R.id.iv_mobile_delete, "field 'ivMobileDelete'", ImageView.class);
    ivMobileDeleteView = view;
    // `DebouncingOnClickListener` filters rapid repeat clicks before it calls `doClick`. Every
    // listener in this class calls the same `onViewClicked` with the clicked view, so that method
    // must branch on the view to act.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The password clear icon is bound the same way as the mobile clear icon: the view is typed
    // into the activity field and also kept for listener removal.
    view = finder.findRequiredView(source, R.id.iv_pwd_delete, "field 'ivPwdDelete' and method 'onViewClicked'");
    activity.ivPwdDelete = finder.castView(view, R.id.iv_pwd_delete, "field 'ivPwdDelete'", ImageView.class);
    ivPwdDeleteView = view;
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
    // From `rl_close` onward, five views (`rl_close`, `tv_register`, `ll_agreement`,
    // `tv_mobile_login` and `img_wx`, plus `tv_forget_pwd`) are looked up only for clicks and are
    // never exposed as activity fields.
    view = finder.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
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
    view = finder.findRequiredView(source, R.id.tv_mobile_login, "method 'onViewClicked'");
    tvMobileLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    tvForgetPwdView = view;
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

    // Nulling the seven activity fields releases the activity's hold on the views. Code that reads
    // these fields after `unbind` will see null.
    target.etMobile = null;
    target.ivMobileDelete = null;
    target.etPwd = null;
    target.ivPwdDelete = null;
    target.imgAgreement = null;
    target.tvLogin = null;
    target.tvAgreement = null;

    // Each stored view has its listener removed before the reference is dropped, because the
    // listener captures the activity and would otherwise keep it reachable from the view.
    ivMobileDeleteView.setOnClickListener(null);
    ivMobileDeleteView = null;
    ivPwdDeleteView.setOnClickListener(null);
    ivPwdDeleteView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
    tvMobileLoginView.setOnClickListener(null);
    tvMobileLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    imgWxView.setOnClickListener(null);
    imgWxView = null;

    // Clearing `target` last marks the instance as unbound for the check at the top of this
    // method.
    this.target = null;
  }
}
