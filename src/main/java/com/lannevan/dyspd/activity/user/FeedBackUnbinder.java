/*
 * Connects the feedback screen to a FeedBackActivity: a back view, a content input and a submit
 * view. Back and submit both forward taps to onViewClicked. The constructor keeps those two views
 * so unbind can remove their listeners. unbind clears the fields and then the target, so a second
 * call throws.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.ClickTextView;

public class FeedBackUnbinder<T extends FeedBackActivity> implements Unbinder {

    protected T target;
    /**
     * Kept so unbind can remove the listener, which captures target.
     */
    private View linBackView;
    private View tvSubmitView;

    public FeedBackUnbinder(final T target, Finder finder, Object source) {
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
        target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // Throws if source has no view with id tv_submit.
        View tvSubmitView = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(tvSubmitView, R.id.tv_submit, "field 'tvSubmit'", ClickTextView.class);
        this.tvSubmitView = tvSubmitView;
        // Debouncing drops extra taps until the first has been handled.
        tvSubmitView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linBack = null;
        target.etContent = null;
        target.tvSubmit = null;

        linBackView.setOnClickListener(null);
        linBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        this.target = null;
    }
}
