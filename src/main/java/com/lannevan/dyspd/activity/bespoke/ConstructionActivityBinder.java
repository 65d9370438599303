/*
 * Looks up the views of a BespokeConstructionActivity layout through a ButterKnife Finder, stores
 * them in the activity's fields and sends clicks on five of them to the activity's single
 * onViewClicked handler. The constructor does every lookup and listener registration in one pass.
 * The binder keeps its own references to the five clickable views because three of them are never
 * stored on the target. unbind reverses the work in three stages: target fields, then listeners,
 * then the binder's own target reference. Because that last stage nulls the reference, unbind can
 * run only once.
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
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class ConstructionActivityBinder<T extends BespokeConstructionActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; unbind treats a null value as proof
   * that it has already run.
   */
  protected T target;

  /**
   * The clicked views are held here as well as on the target because unbind needs them to detach
   * listeners. The back, sex-choice and bespoke views have no target field at all.
   */
  private View llDialogView;

  private View linBackView;

  private View llSexBoyView;

  private View llSexGirlView;

  private View tvBespokeView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong class,
   * and the quoted text goes into the message. For example, a layout without tv_title fails here
   * naming "field 'tvTitle'" instead of failing later with a null pointer.
   */
  public ConstructionActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.rlBespoke = finder.findRequiredViewAsType(source, R.id.rl_bespoke, "field 'rlBespoke'", RelativeLayout.class);
    target.tvDialog = finder.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    // ll_dialog is both a field and a click target, so it is found once as a plain View and cast
    // separately for the field. The uncast reference is kept for unbind.
    View view = finder.findRequiredView(source, R.id.ll_dialog, "field 'llDialog' and method 'onViewClicked'");
    target.llDialog = finder.castView(view, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    llDialogView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. This anonymous class captures
    // the final target parameter, which is why unbind has to remove it to let go of the activity.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rlBespokeAll = finder.findRequiredViewAsType(source, R.id.rl_bespoke_all, "field 'rlBespokeAll'", RelativeLayout.class);
    target.ivSexBoy = finder.findRequiredViewAsType(source, R.id.iv_sex_boy, "field 'ivSexBoy'", ImageView.class);
    target.ivSexGirl = finder.findRequiredViewAsType(source, R.id.iv_sex_girl, "field 'ivSexGirl'", ImageView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // From here on, views are found only for their clicks and are never stored on the target. All
    // five listeners call the same onViewClicked with the clicked view, so the handler must tell
    // them apart itself.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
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
    view = finder.findRequiredView(source, R.id.tv_bespoke, "method 'onViewClicked'");
    tvBespokeView = view;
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
    // The first unbind ends by nulling this.target, so a second call throws here instead of
    // hitting the already-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvDes = null;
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

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // anonymous listeners that still hold the target.
    llDialogView.setOnClickListener(null);
    llDialogView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    llSexBoyView.setOnClickListener(null);
    llSexBoyView = null;
    llSexGirlView.setOnClickListener(null);
    llSexGirlView = null;
    tvBespokeView.setOnClickListener(null);
    tvBespokeView = null;

    this.target = null;
  }
}
