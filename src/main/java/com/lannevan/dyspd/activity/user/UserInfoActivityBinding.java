/*
 * Binds the views of a UserInfoActivity layout to the activity's fields and routes the clicks of
 * lin_back, img_head, rel_nickname and tv_edit_mobile to its one onViewClicked method. The
 * constructor does all the lookups and throws if any id is absent or of the wrong class. unbind
 * undoes them once by clearing the activity's fields and detaching the four listeners.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.CircleImageView;

public class UserInfoActivityBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the three View fields below play the same role.
   */
  private View linBackView;

  private View imgHeadView;

  private View relNicknameView;

  private View tvEditMobileView;

  /**
   * target is final because the anonymous listeners capture it. They forward each click with the
   * clicked view, and the activity must pick out which one by its id.
   */
  public UserInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // lin_back is fetched as a plain View first, then cast to LinearLayout, so the one instance is
    // both stored on the activity and given the listener.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onViewClicked'");
    target.linBack = finder.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    linBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_nickname, like tv_mobile further down, is a display field only and receives no listener.
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_nickname, "field 'relNickname' and method 'onViewClicked'");
    target.relNickname = finder.castView(view, R.id.rel_nickname, "field 'relNickname'", RelativeLayout.class);
    relNicknameView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_mobile, "field 'tvEditMobile' and method 'onViewClicked'");
    target.tvEditMobile = finder.castView(view, R.id.tv_edit_mobile, "field 'tvEditMobile'", TextView.class);
    tvEditMobileView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, before the nulled listener fields below could cause a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linBack = null;
    target.imgHead = null;
    target.tvNickname = null;
    target.relNickname = null;
    target.tvEditMobile = null;
    target.tvMobile = null;

    // Removing each listener breaks the path from the view tree back to the activity through the
    // captured target.
    linBackView.setOnClickListener(null);
    linBackView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    relNicknameView.setOnClickListener(null);
    relNicknameView = null;
    tvEditMobileView.setOnClickListener(null);
    tvEditMobileView = null;
    this.target = null;
  }
}
