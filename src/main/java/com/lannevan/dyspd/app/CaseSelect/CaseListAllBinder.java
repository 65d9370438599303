/*
 * Wires a case-list activity's views to its fields and click handler, then releases them. The
 * constructor looks up each view in source through the Finder and writes fourteen view fields on
 * target. It also attaches a debounced listener to six views, and each listener forwards the
 * tapped view to target.onViewClicked. The binder keeps its own references to those six views so
 * unbind can detach the listeners after the activity's fields are cleared. unbind may run only
 * once; a second call throws.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

public class CaseListAllBinder<T extends CaseListAllActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * This field and the five below are kept so unbind can remove each listener even though
   * target.view2 and target.ivStickTop are already null by then.
   */
  private View view2Clickable;

  private View stickTopView;

  private View backView;

  private View caseList4View;

  private View caseList5View;

  private View caseList6View;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent from source or
   * the view has the wrong class, and the quoted description names the field or method in that
   * error. The local view carries one lookup into both a target field and a listener.
   */
  public CaseListAllBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = view = finder.findRequiredView(source, R.id.view2, "field 'view2' and method 'onViewClicked'");
    view2Clickable = view;
    // Debounced so that a quick burst of taps does not fire the handler repeatedly; the tapped
    // view p0 is passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llCaseListAll = finder.findRequiredViewAsType(source, R.id.ll_case_list_all, "field 'llCaseListAll'", LinearLayout.class);
    target.recyclerViewScreenins = finder.findRequiredViewAsType(source, R.id.recycler_view_screenins, "field 'recyclerViewScreenins'", RecyclerView.class);
    target.tvCaseList4 = finder.findRequiredViewAsType(source, R.id.tv_case_list4, "field 'tvCaseList4'", TextView.class);
    target.ivCaseList4 = finder.findRequiredViewAsType(source, R.id.iv_case_list4, "field 'ivCaseList4'", ImageView.class);
    target.tvCaseList5 = finder.findRequiredViewAsType(source, R.id.tv_case_list5, "field 'tvCaseList5'", TextView.class);
    target.ivCaseList5 = finder.findRequiredViewAsType(source, R.id.iv_case_list5, "field 'ivCaseList5'", ImageView.class);
    target.tvCaseList6 = finder.findRequiredViewAsType(source, R.id.tv_case_list6, "field 'tvCaseList6'", TextView.class);
    target.ivCaseList6 = finder.findRequiredViewAsType(source, R.id.iv_case_list6, "field 'ivCaseList6'", ImageView.class);
    // castView checks that the found view is an ImageView before storing it, while view keeps the
    // raw reference for the listener below.
    target.ivStickTop = finder.castView(view = finder.findRequiredView(source, R.id.iv_stick_top, "field 'ivStickTop' and method 'onViewClicked'"), R.id.iv_stick_top, "field 'ivStickTop'", ImageView.class);
    stickTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and the three ll_case_list views are bound for clicks only; no target field holds
    // them, so these binder fields are the only references kept to them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_case_list4, "method 'onViewClicked'");
    caseList4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_case_list5, "method 'onViewClicked'");
    caseList5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_case_list6, "method 'onViewClicked'");
    caseList6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view1 = null;
    target.view2 = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llCaseListAll = null;
    target.recyclerViewScreenins = null;
    target.tvCaseList4 = null;
    target.ivCaseList4 = null;
    target.tvCaseList5 = null;
    target.ivCaseList5 = null;
    target.tvCaseList6 = null;
    target.ivCaseList6 = null;
    target.ivStickTop = null;

    // Listeners are cleared through the binder's own references, because the matching target
    // fields were nulled above and four of these views never had a target field.
    view2Clickable.setOnClickListener(null);
    view2Clickable = null;
    stickTopView.setOnClickListener(null);
    stickTopView = null;
    backView.setOnClickListener(null);
    backView = null;
    caseList4View.setOnClickListener(null);
    caseList4View = null;
    caseList5View.setOnClickListener(null);
    caseList5View = null;
    caseList6View.setOnClickListener(null);
    caseList6View = null;

    // Clearing target last makes any later unbind hit the check above.
    this.target = null;
  }
}
