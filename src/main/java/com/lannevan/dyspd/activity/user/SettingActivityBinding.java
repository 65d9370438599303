/*
 * Connects SettingActivity to its layout through ButterKnife and routes clicks from twelve views
 * to the activity's single onViewClicked(View). Four views become activity fields: imgPush and
 * tvVersion are both fields and click sources, while tvCache and tvEdit are fields only. The other
 * ten click sources are found just to attach listeners and are kept only in this binder's private
 * fields. unbind clears the four activity fields, removes all twelve listeners and marks the
 * binder cleared; calling it again throws.
 */
package com.lannevan.dyspd.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class SettingActivityBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view is this binder's only handle for removing its listener; for the ten
   * listener-only views the activity holds no field at all.
   */
  private View imgPushView;

  private View tvVersionView;

  private View linBackView;

  private View relUpdatePwdView;

  private View relScoreView;

  private View relHelpView;

  private View relCacheView;

  private View tvOutView;

  private View relLogoutView;

  private View tvAgreementView;

  private View tvPrivacyView;

  private View tvZhuxiaoView;

  public SettingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Found untyped first so the same view can be cast for the activity field and also kept for
    // listener removal; a missing id or wrong type throws with the description in the message.
    view = finder.findRequiredView(source, R.id.img_push, "field 'imgPush' and method 'onViewClicked'");
    target.imgPush = finder.castView(view, R.id.img_push, "field 'imgPush'", ImageView.class);
    imgPushView = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs, so rapid
    // taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cache and edit text views are bound as fields only; clicks for the cache entry arrive
    // through the rel_cache container below, not through tvCache.
    target.tvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // From here on each view is found only to attach a listener, so the description names just the
    // method, and no activity field is written.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_update_pwd, "method 'onViewClicked'");
    relUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_score, "method 'onViewClicked'");
    relScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_help, "method 'onViewClicked'");
    relHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_cache, "method 'onViewClicked'");
    relCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_out, "method 'onViewClicked'");
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_logout, "method 'onViewClicked'");
    relLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup: a failure anywhere in the constructor propagates out and leaves the fields and
    // listeners already assigned in place, with no binder returned to unbind them.
    view = finder.findRequiredView(source, R.id.tv_zhuxiao, "method 'onViewClicked'");
    tvZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPush = null;
    target.tvVersion = null;
    target.tvCache = null;
    target.tvEdit = null;

    // Removing each listener drops the reference from the view to the activity held by the
    // anonymous listener, so these views no longer keep the activity reachable.
    imgPushView.setOnClickListener(null);
    imgPushView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    relUpdatePwdView.setOnClickListener(null);
    relUpdatePwdView = null;
    relScoreView.setOnClickListener(null);
    relScoreView = null;
    relHelpView.setOnClickListener(null);
    relHelpView = null;
    relCacheView.setOnClickListener(null);
    relCacheView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    relLogoutView.setOnClickListener(null);
    relLogoutView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvZhuxiaoView.setOnClickListener(null);
    tvZhuxiaoView = null;
    this.target = null;
  }
}
