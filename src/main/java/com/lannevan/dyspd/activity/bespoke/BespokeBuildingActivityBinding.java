/*
 * Looks up the required views of a BespokeBuildingActivity, stores them in its fields, and wires
 * five clickable views to its onViewClicked through debounced listeners. The constructor does all
 * of the binding at once. unbind() reverses it in two parts: it nulls the activity's view fields,
 * then detaches every listener it attached. Between the two calls the binding holds the target and
 * the clickable views. unbind() can run only once, because it clears target and throws if called
 * again.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

/**
 * Assigns the views of a BespokeBuildingActivity and routes its clicks to onViewClicked. unbind()
 * undoes both.
 */
public class BespokeBuildingActivityBinding<T extends BespokeBuildingActivity> implements Unbinder {
    /**
     * Set in the constructor and held until unbind(), whose already-cleared check depends on this
     * field being null only after unbinding.
     */
    protected T target;

    /**
     * Clickable views are kept here so unbind() can remove their listeners.
     */
    private View llDialogView;
    private View backView;
    private View sexBoyView;
    private View sexGirlView;
    private View bespokeView;

    /**
     * Each required lookup fails when source lacks the id, so the layout must contain every listed
     * view. The quoted description only labels that failure.
     */
    public BespokeBuildingActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.rlBespoke = finder.findRequiredViewAsType(source, R.id.rl_bespoke, "field 'rlBespoke'", RelativeLayout.class);
        target.tvDialog = finder.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);

        // ll_dialog is both a field and a click target, so it is fetched once as a plain View,
        // cast for the field, and kept for its listener.
        View view = finder.findRequiredView(source, R.id.ll_dialog, "field 'llDialog' and method 'onViewClicked'");
        target.llDialog = finder.castView(view, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
        llDialogView = view;
        // Every listener passes the clicked view to the same onViewClicked, so one method receives
        // all five views' clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlBespokeAll = finder.findRequiredViewAsType(source, R.id.rl_bespoke_all, "field 'rlBespokeAll'", RelativeLayout.class);
        target.ivSexBoy = finder.findRequiredViewAsType(source, R.id.iv_sex_boy, "field 'ivSexBoy'", ImageView.class);
        target.ivSexGirl = finder.findRequiredViewAsType(source, R.id.iv_sex_girl, "field 'ivSexGirl'", ImageView.class);
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);

        // These four views get no field on the target. Only this binding keeps them, so unbind()
        // can reach them.
        view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sex_boy, "method 'onViewClicked'");
        sexBoyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sex_girl, "method 'onViewClicked'");
        sexGirlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bespoke, "method 'onViewClicked'");
        bespokeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local because the field is cleared only after every other step.
        T target = this.target;
        // A second unbind() stops here, because the first one ends by nulling target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgHead = null;
        target.tvName = null;
        target.tvType = null;
        target.etName = null;
        target.etMobile = null;
        target.etAddress = null;
        target.rlBespoke = null;
        target.tvDialog = null;
        target.llDialog = null;
        target.rlBespokeAll = null;
        target.ivSexBoy = null;
        target.ivSexGirl = null;
        target.scrollView = null;

        // Listeners are removed from the retained views so that, after unbinding, their clicks no
        // longer reach the activity.
        llDialogView.setOnClickListener(null);
        llDialogView = null;
        backView.setOnClickListener(null);
        backView = null;
        sexBoyView.setOnClickListener(null);
        sexBoyView = null;
        sexGirlView.setOnClickListener(null);
        sexGirlView = null;
        bespokeView.setOnClickListener(null);
        bespokeView = null;

        this.target = null;
    }
}
