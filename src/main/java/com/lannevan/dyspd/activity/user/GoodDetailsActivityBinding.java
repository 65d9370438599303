/*
 * Fills GoodDetailsActivity's view fields from its layout through ButterKnife lookups and nulls
 * them again on unbind. No click listeners are attached, so the binder keeps no view references of
 * its own. Each lookup finds the view by id and checks its type in one call, throwing with the
 * field description in the message if either fails.
 */
package com.lannevan.dyspd.activity.user;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GoodDetailsActivityBinding<T extends GoodDetailsActivity> implements Unbinder {
  protected T target;

  public GoodDetailsActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.linBack = finder.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRelus = finder.findRequiredViewAsType(source, R.id.tv_relus, "field 'tvRelus'", TextView.class);
    // The description field is an HtmlTextView from the htmltextview library, so the layout must
    // declare that class at this id or the typed lookup throws.
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", HtmlTextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linBack = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.tvMoney = null;
    target.tvRelus = null;
    target.tvDes = null;
    target.scrollView = null;
    this.target = null;
  }
}
