/*
 * Binds a VoucherDetailsActivity layout. Seven text or image views become plain fields, tv_details
 * becomes a field with a click listener, and lin_back gets only a listener; both clicks go to the
 * activity's onViewClicked. unbind clears the eight fields, detaches both listeners and drops the
 * activity, and it throws if called again.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class VoucherDetailsActivityBinding<T extends VoucherDetailsActivity> implements Unbinder {
  protected T target;

  private View tvDetailsView;

  private View linBackView;

  public VoucherDetailsActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // img_head is typed as a plain ImageView here. A missing id or a view of another class makes
    // findRequiredViewAsType throw.
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOldMoney = finder.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // lin_back has no activity field, so linBackView holds the only reference unbind needs to
    // remove its listener.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.tvOldMoney = null;
    target.tvDetails = null;
    target.tvUser = null;
    target.tvMobile = null;
    target.tvStatus = null;
    target.tvTime = null;

    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    // Nulling target last marks the binding cleared for the check at the top of unbind.
    this.target = null;
  }
}
