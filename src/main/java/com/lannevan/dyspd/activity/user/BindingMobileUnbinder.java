/*
 * Connects the views of the mobile-binding screen to a BindingMobileActivity and sends taps on its
 * back, send-code and confirm views to the activity's single onViewClicked handler. The
 * constructor finds each view in source through the Finder and stores it in the matching target
 * field. It also keeps the three clickable views so that unbind can detach their listeners later.
 * unbind clears the target's fields and those listeners, then drops the target, so it can succeed
 * only once.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.ClickTextView;

public class BindingMobileUnbinder<T extends BindingMobileActivity> implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
     * detected.
     */
    protected T target;
    /**
     * Kept only so unbind can remove the listener, which captures target and would otherwise keep
     * the activity reachable through the view.
     */
    private View linBackView;
    private View tvSendCodeView;
    private View tvConfirmView;

    public BindingMobileUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // Throws if source has no view with this id; the description string names the field and
        // method in that error.
        View linBackView = finder.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
        target.linBack = finder.castView(linBackView, R.id.lin_back, "field 'linBack'", LinearLayout.class);
        this.linBackView = linBackView;
        // The debouncing listener drops further taps until the first one has been handled, so a
        // quick double tap makes a single onViewClicked call.
        linBackView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View tvSendCodeView = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = finder.castView(tvSendCodeView, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        this.tvSendCodeView = tvSendCodeView;
        tvSendCodeView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // A plain input with no listener, so unbind only has to null its field.
        target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        View tvConfirmView = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = finder.castView(tvConfirmView, R.id.tv_confirm, "field 'tvConfirm'", ClickTextView.class);
        this.tvConfirmView = tvConfirmView;
        tvConfirmView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target already null and fails here instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linBack = null;
        target.etMobile = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.etPwd = null;
        target.tvConfirm = null;

        linBackView.setOnClickListener(null);
        linBackView = null;
        tvSendCodeView.setOnClickListener(null);
        tvSendCodeView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        this.target = null;
    }
}
