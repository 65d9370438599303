/*
 * Connects the password-change screen to an EditPwdActivity: the old, new and repeated-new
 * password inputs, a back view and a confirm view. Only back and confirm get listeners, and both
 * forward to onViewClicked. The constructor keeps those two views so unbind can detach them.
 * unbind then nulls every field and the target, so it succeeds only once.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.ClickTextView;

public class EditPwdUnbinder<T extends EditPwdActivity> implements Unbinder {

    protected T target;
    /**
     * Stored for unbind, since the listener captures target.
     */
    private View linBackView;
    private View tvConfirmView;

    public EditPwdUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View linBackView = finder.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
        target.linBack = finder.castView(linBackView, R.id.lin_back, "field 'linBack'", LinearLayout.class);
        this.linBackView = linBackView;
        linBackView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These three inputs get no listeners, so unbind only needs to null their fields.
        target.etOldPwd = finder.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd = finder.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etNewPwd2 = finder.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'etNewPwd2'", EditText.class);
        View tvConfirmView = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        // castView throws if the view at this id is not a ClickTextView.
        target.tvConfirm = finder.castView(tvConfirmView, R.id.tv_confirm, "field 'tvConfirm'", ClickTextView.class);
        this.tvConfirmView = tvConfirmView;
        // Debouncing turns a quick double tap into a single onViewClicked call.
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
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linBack = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etNewPwd2 = null;
        target.tvConfirm = null;

        linBackView.setOnClickListener(null);
        linBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        this.target = null;
    }
}
