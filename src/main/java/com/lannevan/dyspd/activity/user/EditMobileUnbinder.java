/*
 * Connects the views of the mobile-change screen to an EditMobileActivity: a password input, a
 * mobile input, a code input, and back, send-code and confirm views. All three clickable views
 * forward to the same onViewClicked, which must tell them apart by the view it receives. The
 * constructor keeps those three views in fields so unbind can remove their listeners. unbind nulls
 * every bound field and then the target, so calling it again throws.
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

public class EditMobileUnbinder<T extends EditMobileActivity> implements Unbinder {

    protected T target;
    /**
     * Held only so unbind can detach the listener, which captures target.
     */
    private View linBackView;
    private View tvSendCodeView;
    private View tvConfirmView;

    public EditMobileUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // Throws if source has no view with this id.
        View linBackView = finder.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
        // castView throws if the view at this id is not a LinearLayout.
        target.linBack = finder.castView(linBackView, R.id.lin_back, "field 'linBack'", LinearLayout.class);
        this.linBackView = linBackView;
        // Debouncing collapses rapid repeat taps into one onViewClicked call.
        linBackView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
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
        View tvConfirmView = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        // The confirm view must be a ClickTextView; any other type at this id makes castView
        // throw.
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
        // Guards against a second unbind call, which would otherwise dereference view fields that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linBack = null;
        target.etPwd = null;
        target.etMobile = null;
        target.etCode = null;
        target.tvSendCode = null;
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
