/*
 * Connects the nickname-edit screen's back and confirm views and its nickname input to an
 * EditNickNameActivity. Both clickable views forward to onViewClicked. The constructor keeps those
 * two views so unbind can remove their listeners before it drops the target. A second unbind
 * throws.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class EditNickNameUnbinder<T extends EditNickNameActivity> implements Unbinder {

    protected T target;
    /**
     * Kept so unbind can remove the listener that holds a reference to target.
     */
    private View linBackView;
    private View tvConfirmView;

    public EditNickNameUnbinder(final T target, Finder finder, Object source) {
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
        View tvConfirmView = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        // Here confirm is cast to a plain TextView; a view of another type at this id makes
        // castView throw.
        target.tvConfirm = finder.castView(tvConfirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.tvConfirmView = tvConfirmView;
        // Debouncing ignores taps that arrive before the previous one has been handled.
        tvConfirmView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etNeckname = finder.findRequiredViewAsType(source, R.id.et_neckname, "field 'etNeckname'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linBack = null;
        target.tvConfirm = null;
        target.etNeckname = null;

        linBackView.setOnClickListener(null);
        linBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        this.target = null;
    }
}
