/*
 * Connects a BespokeDesignerActivity layout to its activity by assigning looked-up views to the
 * activity's fields and routing clicks on five views to a single onViewClicked method. This layout
 * carries more fields than the other bespoke binders, including an image tag, year, level and a
 * HorizontalListView of tags. Views that only take clicks are kept in private fields so unbind can
 * remove their listeners. unbind must follow construction exactly once: it nulls the target's
 * views, detaches the listeners, then drops the target.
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
import com.ixlevan.utils.library.view.HorizontalListView;

public class DesignerActivityBinder<T extends BespokeDesignerActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind completes; a null value means the bindings are already
   * gone.
   */
  protected T target;

  /**
   * These five fields are the only path back to the clickable views for unbind; four of them are
   * not stored on the target.
   */
  private View llDialogView;

  private View linBackView;

  private View llSexBoyView;

  private View llSexGirlView;

  private View tvBespokeView;

  /**
   * Every lookup is mandatory, so a missing id or mismatched class throws immediately, quoting the
   * field. For example, a layout where list_tag is absent fails with "field 'listTag'", and one
   * where list_tag is not a HorizontalListView fails the type check.
   */
  public DesignerActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgTag = finder.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // HorizontalListView comes from the imported utility library; its lookup and type check work
    // like those of the platform widgets.
    target.listTag = finder.findRequiredViewAsType(source, R.id.list_tag, "field 'listTag'", HorizontalListView.class);
    target.rlBespoke = finder.findRequiredViewAsType(source, R.id.rl_bespoke, "field 'rlBespoke'", RelativeLayout.class);
    target.rlBespokeAll = finder.findRequiredViewAsType(source, R.id.rl_bespoke_all, "field 'rlBespokeAll'", RelativeLayout.class);
    target.tvDialog = finder.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    // ll_dialog needs both a field and a click handler, so it is fetched once untyped, cast to
    // LinearLayout for llDialog, and the raw view is kept for listener removal.
    View view = finder.findRequiredView(source, R.id.ll_dialog, "field 'llDialog' and method 'onViewClicked'");
    target.llDialog = finder.castView(view, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    llDialogView = view;
    // The debouncing listener suppresses rapid repeat clicks and keeps a reference to the final
    // target; unbind clears it so the activity is not retained.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivSexBoy = finder.findRequiredViewAsType(source, R.id.iv_sex_boy, "field 'ivSexBoy'", ImageView.class);
    target.ivSexGirl = finder.findRequiredViewAsType(source, R.id.iv_sex_girl, "field 'ivSexGirl'", ImageView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // lin_back, ll_sex_boy, ll_sex_girl and tv_bespoke are found only to take clicks. Each passes
    // itself to onViewClicked, the one handler for all five.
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
    // Because unbind ends by nulling this.target, a repeated call is caught here before it could
    // dereference the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.imgTag = null;
    target.tvName = null;
    target.tvYear = null;
    target.tvLevel = null;
    target.tvType = null;
    target.etName = null;
    target.etMobile = null;
    target.etAddress = null;
    target.listTag = null;
    target.rlBespoke = null;
    target.rlBespokeAll = null;
    target.tvDialog = null;
    target.llDialog = null;
    target.ivSexBoy = null;
    target.ivSexGirl = null;
    target.scrollView = null;

    // Listeners go first, then references, so no view is left holding a listener that captures the
    // target.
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
