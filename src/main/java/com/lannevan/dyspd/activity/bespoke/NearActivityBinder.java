/*
 * Populates a BespokeNearActivity's view fields from its layout using a ButterKnife Finder and
 * sends clicks from five views to the activity's onViewClicked. All lookups and listeners are set
 * up in the constructor, and the five clickable views are also remembered by the binder. unbind
 * undoes both, first the target fields and then the listeners, before releasing the target. After
 * that, any further unbind call fails.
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

public class NearActivityBinder<T extends BespokeNearActivity> implements Unbinder {
  /**
   * Assigned in the constructor and cleared by unbind; a null here tells unbind the work is
   * already done.
   */
  protected T target;

  /**
   * unbind needs these to detach listeners; lin_back, both sex choices and tv_bespoke are stored
   * nowhere else.
   */
  private View llDialogView;

  private View linBackView;

  private View llSexBoyView;

  private View llSexGirlView;

  private View tvBespokeView;

  /**
   * A required view that is missing or of the wrong class makes the Finder throw at once, naming
   * the field in the message. For example, a layout with no et_address stops here with "field
   * 'etAddress'".
   */
  public NearActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.rlBespoke = finder.findRequiredViewAsType(source, R.id.rl_bespoke, "field 'rlBespoke'", RelativeLayout.class);
    target.tvDialog = finder.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    // ll_dialog is fetched once as a plain View because it serves two roles: it is cast to
    // LinearLayout for the target field and kept uncast for unbind.
    View view = finder.findRequiredView(source, R.id.ll_dialog, "field 'llDialog' and method 'onViewClicked'");
    target.llDialog = finder.castView(view, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    llDialogView = view;
    // The debouncing listener discards quick repeat clicks. It captures target, so leaving it
    // attached after unbind would keep the activity reachable from the view.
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
    // The last four views matter only for their clicks. Like ll_dialog, each passes itself to the
    // shared onViewClicked, which has to branch on the view it is given.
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
    // The first unbind ends with this.target set to null, so a second call throws here before
    // touching the cleared listener fields.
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

    // Each listener is removed before its view reference is dropped, which severs the path from
    // the view back to the target.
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
