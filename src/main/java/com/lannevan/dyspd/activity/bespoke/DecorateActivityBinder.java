/*
 * Binds the views of a BespokeDecorateActivity layout to the activity's fields and forwards clicks
 * on five views to its onViewClicked method. The constructor finds each view in the source with a
 * ButterKnife Finder, then records the clickable ones in private fields so unbind can reach them
 * later. unbind clears the activity's view fields, removes the five listeners and forgets the
 * target. A second call therefore throws instead of running again.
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

public class DecorateActivityBinder<T extends BespokeDecorateActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind uses null here as its already-cleared
   * marker.
   */
  protected T target;

  /**
   * Only llDialog among these five also exists on the target. The other four views are reachable
   * only through these fields, so dropping them would leave their listeners impossible to detach.
   */
  private View llDialogView;

  private View linBackView;

  private View llSexBoyView;

  private View llSexGirlView;

  private View tvBespokeView;

  /**
   * Lookups throw as soon as a required id is absent from source or has an unexpected class, with
   * the quoted field name in the error. For example, a layout lacking tv_name stops here with
   * "field 'tvName'".
   */
  public DecorateActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.rlBespoke = finder.findRequiredViewAsType(source, R.id.rl_bespoke, "field 'rlBespoke'", RelativeLayout.class);
    target.tvDialog = finder.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    // One lookup serves both the llDialog field and its click listener: the view is found untyped,
    // cast to LinearLayout for the target, and saved uncast for unbind.
    View view = finder.findRequiredView(source, R.id.ll_dialog, "field 'llDialog' and method 'onViewClicked'");
    target.llDialog = finder.castView(view, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    llDialogView = view;
    // The debouncing listener ignores rapid repeat taps and holds the final target through its
    // closure. That reference is why the listeners are cleared in unbind.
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
    // The remaining four views are located only to receive clicks. Each forwards the tapped view
    // to the shared onViewClicked, leaving that method to dispatch on which view it got.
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
    // this.target is nulled as the final step, so unbinding twice fails here rather than with a
    // null pointer on the listener fields.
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

    // Detaching each listener before forgetting its view stops the view from keeping the activity
    // alive through the captured target.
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
