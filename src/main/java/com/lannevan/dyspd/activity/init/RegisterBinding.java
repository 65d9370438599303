/*
 * Connects the registration screen's layout to its activity. The constructor looks up views in
 * `source` by id, assigns ten of them to activity fields, and attaches a debouncing listener to
 * seven views, each forwarding the click to the activity's `onViewClicked(View)`. `unbind()` nulls
 * those fields, removes the seven listeners and clears `target`, and it throws if called again.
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
 * `target` is set once in the constructor and nulled by `unbind`. The bound `T extends
 * RegisterActivity` gives access to the activity's view fields and its click handler.
 */
public class RegisterBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * These seven fields record only views with listeners, so `unbind` can detach them. The
   * remaining bound views need no cleanup beyond nulling the activity field.
   */
  private View tvSendView;

  private View ivMobileDeleteView;

  private View ivCodeDeleteView;

  private View ivPwdDeleteView;

  private View tvRegisterView;

  private View imgCloseView;

  private View llAgreementView;

  /**
   * The order of lookups does not follow the order of the fields. Each lookup is independent, but
   * a throw from any `findRequired*` or `castView` call stops the constructor, leaving earlier
   * assignments on the activity and returning no `Unbinder`.
   */
  public RegisterBinding(final T activity, Finder finder, Object source) {
    this.target = activity;

    // `etMobile` and `etCode` are typed lookups with no listener, so the view is not kept after it
    // is assigned.
    activity.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    activity.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // `tv_send` is both an activity field and a click source: `castView` checks it is a
    // `TextView`, and the untyped view is stored for listener removal.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    activity.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The listener holds the activity, and `doClick` forwards the clicked view, so the one handler
    // must distinguish the seven sources by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    activity.imgAgreement = finder.findRequiredViewAsType(source, R.id.img_agreement, "field 'imgAgreement'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_mobile_delete, "field 'ivMobileDelete' and method 'onViewClicked'");
    activity.ivMobileDelete = finder.castView(view, R.id.iv_mobile_delete, "field 'ivMobileDelete'", ImageView.class);
    ivMobileDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The code clear icon gets its own field and listener, in addition to the mobile and password
    // clear icons.
    view = finder.findRequiredView(source, R.id.iv_code_delete, "field 'ivCodeDelete' and method 'onViewClicked'");
    activity.ivCodeDelete = finder.castView(view, R.id.iv_code_delete, "field 'ivCodeDelete'", ImageView.class);
    ivCodeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pwd_delete, "field 'ivPwdDelete' and method 'onViewClicked'");
    activity.ivPwdDelete = finder.castView(view, R.id.iv_pwd_delete, "field 'ivPwdDelete'", ImageView.class);
    ivPwdDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    activity.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvAgreement = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // `img_close` and `ll_agreement` are looked up only to receive the shared handler. No activity
    // field refers to them.
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All ten activity fields set in the constructor are nulled, so the activity no longer refers
    // to any bound view.
    target.etMobile = null;
    target.etCode = null;
    target.tvSend = null;
    target.etPwd = null;
    target.imgAgreement = null;
    target.ivMobileDelete = null;
    target.ivCodeDelete = null;
    target.ivPwdDelete = null;
    target.tvRegister = null;
    target.tvAgreement = null;

    // Removing each of the seven listeners breaks the view's reference to the activity held
    // through the anonymous class. The view reference here is then dropped.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivMobileDeleteView.setOnClickListener(null);
    ivMobileDeleteView = null;
    ivCodeDeleteView.setOnClickListener(null);
    ivCodeDeleteView = null;
    ivPwdDeleteView.setOnClickListener(null);
    ivPwdDeleteView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;

    // Setting `target` to null last marks this binding as spent for the check above.
    this.target = null;
  }
}
