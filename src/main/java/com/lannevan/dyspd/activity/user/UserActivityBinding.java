/*
 * Looks up the views of a UserActivity layout through the given Finder, stores them in the
 * activity's fields, and sends the clicks of twelve views to the activity's single onViewClicked
 * method. The constructor does all the binding at once. unbind reverses it by nulling the
 * activity's fields, detaching each click listener and dropping the activity reference. Calls must
 * go constructor first, then at most one unbind.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.view.CircleImageView;

public class UserActivityBinding<T extends UserActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Holds the raw img_head view only so that unbind can clear its click listener; the other
   * private View fields below serve the same purpose for their own ids.
   */
  private View imgHeadView;

  private View tvGiftView;

  private View tvCollectionView;

  private View tvFocusView;

  private View tvShareView;

  private View relTelView;

  private View relFeedbackView;

  private View relSettingView;

  private View imgNewsView;

  private View tvBindinView;

  private View tvTelView;

  private View imgNicknameView;

  /**
   * Each lookup uses findRequiredView or findRequiredViewAsType, so a layout that lacks any of
   * these ids, or holds a view of the wrong class, makes the constructor throw instead of leaving
   * a field null. target is final because the anonymous listeners capture it.
   */
  public UserActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // The view is fetched once as a plain View and then cast, so the same instance serves both the
    // typed activity field and the listener registration. The description string names both uses
    // for the error message.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadView = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one too quickly before
    // calling doClick, so a fast double tap does not run onViewClicked twice. Every listener in
    // this constructor calls the same onViewClicked, so the activity must tell the views apart by
    // the id of v.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onViewClicked'");
    target.tvGift = finder.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    tvGiftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Focus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = finder.castView(view, R.id.tv_Focus, "field 'tvFocus'", TextView.class);
    tvFocusView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_tel, "field 'relTel' and method 'onViewClicked'");
    target.relTel = finder.castView(view, R.id.rel_tel, "field 'relTel'", RelativeLayout.class);
    relTelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_feedback, "field 'relFeedback' and method 'onViewClicked'");
    target.relFeedback = finder.castView(view, R.id.rel_feedback, "field 'relFeedback'", RelativeLayout.class);
    relFeedbackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_setting, "field 'relSetting' and method 'onViewClicked'");
    target.relSetting = finder.castView(view, R.id.rel_setting, "field 'relSetting'", RelativeLayout.class);
    relSettingView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_news, "field 'imgNews' and method 'onViewClicked'");
    target.imgNews = finder.castView(view, R.id.img_news, "field 'imgNews'", ImageView.class);
    imgNewsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_mobile is bound as a field only and gets no click listener, unlike its neighbours.
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_bindin, "field 'tvBindin' and method 'onViewClicked'");
    target.tvBindin = finder.castView(view, R.id.tv_bindin, "field 'tvBindin'", TextView.class);
    tvBindinView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCall = finder.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    // view_news and img_gift are stored as plain View, so no class check is made for them; only
    // their presence is required.
    target.viewNews = finder.findRequiredView(source, R.id.view_news, "field 'viewNews'");
    target.imggift = finder.findRequiredView(source, R.id.img_gift, "field 'imggift'");
    target.smartRefresh = finder.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // img_nickname is looked up only for its click, so it has no activity field and its sole
    // reference lives in imgNicknameView.
    view = finder.findRequiredView(source, R.id.img_nickname, "method 'onViewClicked'");
    imgNicknameView = view;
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
    // A second unbind fails fast here rather than with a NullPointerException on the already
    // nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.tvName = null;
    target.imgHead = null;
    target.tvGift = null;
    target.tvCollection = null;
    target.tvFocus = null;
    target.tvShare = null;
    target.relTel = null;
    target.relFeedback = null;
    target.relSetting = null;
    target.imgNews = null;
    target.tvMobile = null;
    target.tvBindin = null;
    target.tvTel = null;
    target.tvCall = null;
    target.viewNews = null;
    target.imggift = null;
    target.smartRefresh = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity through the captured target. Left attached, they would keep the activity
    // reachable from the view tree.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    relTelView.setOnClickListener(null);
    relTelView = null;
    relFeedbackView.setOnClickListener(null);
    relFeedbackView = null;
    relSettingView.setOnClickListener(null);
    relSettingView = null;
    imgNewsView.setOnClickListener(null);
    imgNewsView = null;
    tvBindinView.setOnClickListener(null);
    tvBindinView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    imgNicknameView.setOnClickListener(null);
    imgNicknameView = null;
    // Nulling target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
