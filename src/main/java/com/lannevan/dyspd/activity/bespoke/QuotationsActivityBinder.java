/*
 * Binds a QuotationsActivity's form fields, sex choice icons, dialog views and RecyclerView from
 * its layout and forwards clicks on five views to the activity's onViewClicked method. Unlike the
 * bespoke binders, it makes tv_dialog the clickable view instead of ll_dialog and uses rl_close
 * and tv_quotations for closing and submitting. The constructor keeps private references to the
 * five clickable views so unbind can detach their listeners. unbind works once: it clears the
 * target's fields, removes the listeners and releases the target.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class QuotationsActivityBinder<T extends QuotationsActivity> implements Unbinder {
  /**
   * Live from construction until unbind finishes; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * tvDialog is the only one of these that also has a target field, so the other four listeners
   * could not be removed without these references.
   */
  private View tvDialogView;

  private View rlCloseView;

  private View llSexBoyView;

  private View llSexGirlView;

  private View tvQuotationsView;

  /**
   * Mandatory lookups throw immediately for a missing id or wrong class, quoting the field. For
   * example, a layout without et_area stops here with "field 'etArea'".
   */
  public QuotationsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivSexBoy = finder.findRequiredViewAsType(source, R.id.iv_sex_boy, "field 'ivSexBoy'", ImageView.class);
    target.ivSexGirl = finder.findRequiredViewAsType(source, R.id.iv_sex_girl, "field 'ivSexGirl'", ImageView.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etArea = finder.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.llDialog = finder.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    // tv_dialog is both a field and a click target, so it is found untyped, cast to TextView for
    // tvDialog, and the raw view is kept for unbind.
    View view = finder.findRequiredView(source, R.id.tv_dialog, "field 'tvDialog' and method 'onViewClicked'");
    target.tvDialog = finder.castView(view, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    tvDialogView = view;
    // The debouncing listener drops rapid repeat taps and captures the final target, which is why
    // unbind must clear it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // rl_close, both sex choices and tv_quotations are located only for their clicks. All of them
    // pass the clicked view to the same onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    rlCloseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex_boy, "method 'onViewClicked'");
    llSexBoyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex_girl, "method 'onViewClicked'");
    llSexGirlView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quotations, "method 'onViewClicked'");
    tvQuotationsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call is refused here instead of
    // failing on the null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.etName = null;
    target.ivSexBoy = null;
    target.ivSexGirl = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etArea = null;
    target.llDialog = null;
    target.tvDialog = null;
    target.recyclerView = null;

    // Removing each listener before dropping its view keeps the views from holding on to the
    // activity through the captured target.
    tvDialogView.setOnClickListener(null);
    tvDialogView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    llSexBoyView.setOnClickListener(null);
    llSexBoyView = null;
    llSexGirlView.setOnClickListener(null);
    llSexGirlView = null;
    tvQuotationsView.setOnClickListener(null);
    tvQuotationsView = null;

    this.target = null;
  }
}
