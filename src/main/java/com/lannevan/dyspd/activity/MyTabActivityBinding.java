/*
 * Looks up the tab bar, its five clickable tab containers with their icons and labels, a TabHost
 * and a suspension button in the given source, and stores them in the target activity's fields.
 * Each tab container's clicks go through a debouncing listener to the target's single
 * onViewClicked method. The constructor must run before unbind, and unbind may run only once
 * because it clears the target reference it checks. unbind nulls every field it set and detaches
 * all five listeners.
 */
package com.lannevan.dyspd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.SuspensionButtonDetails;
import com.ixlevan.utils.library.view.ClickLinearLayout;

/**
 * Generic over T so that any subclass of MyTabActivity can be bound through the same field
 * assignments.
 */
public class MyTabActivityBinding<T extends MyTabActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable tab views are kept here, apart from the target's fields, so unbind can still
     * remove their listeners after those fields are nulled.
     */
    private View linMainView;
    private View linDecorateView;
    private View linBrandView;
    private View linFoundView;
    private View linUserView;

    public MyTabActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType finds the id in source and casts it to the given class; in
        // ButterKnife a missing view throws, and the quoted description names the field in that
        // error.
        target.linTab = finder.findRequiredViewAsType(source, R.id.lin_tab, "field 'linTab'", LinearLayout.class);
        target.imgMain = finder.findRequiredViewAsType(source, R.id.img_main, "field 'imgMain'", ImageView.class);
        target.tvMain = finder.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
        View view;
        // The view is found and cast in two steps because the same view also gets a click
        // listener, so the description names both the field and the method.
        view = finder.findRequiredView(source, R.id.lin_main, "field 'linMain' and method 'onViewClicked'");
        target.linMain = finder.castView(view, R.id.lin_main, "field 'linMain'", ClickLinearLayout.class);
        linMainView = view;
        // All five tab listeners call the same onViewClicked, so that method has to tell the tabs
        // apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgDecorate = finder.findRequiredViewAsType(source, R.id.img_decorate, "field 'imgDecorate'", ImageView.class);
        target.tvDecorate = finder.findRequiredViewAsType(source, R.id.tv_decorate, "field 'tvDecorate'", TextView.class);
        view = finder.findRequiredView(source, R.id.lin_decorate, "field 'linDecorate' and method 'onViewClicked'");
        target.linDecorate = finder.castView(view, R.id.lin_decorate, "field 'linDecorate'", ClickLinearLayout.class);
        linDecorateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgBrand = finder.findRequiredViewAsType(source, R.id.img_brand, "field 'imgBrand'", ImageView.class);
        target.tvBrand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        view = finder.findRequiredView(source, R.id.lin_brand, "field 'linBrand' and method 'onViewClicked'");
        target.linBrand = finder.castView(view, R.id.lin_brand, "field 'linBrand'", ClickLinearLayout.class);
        linBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgFound = finder.findRequiredViewAsType(source, R.id.img_found, "field 'imgFound'", ImageView.class);
        target.tvFound = finder.findRequiredViewAsType(source, R.id.tv_found, "field 'tvFound'", TextView.class);
        view = finder.findRequiredView(source, R.id.lin_found, "field 'linFound' and method 'onViewClicked'");
        target.linFound = finder.castView(view, R.id.lin_found, "field 'linFound'", ClickLinearLayout.class);
        linFoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgUser = finder.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
        target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        view = finder.findRequiredView(source, R.id.lin_user, "field 'linUser' and method 'onViewClicked'");
        target.linUser = finder.castView(view, R.id.lin_user, "field 'linUser'", ClickLinearLayout.class);
        linUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Uses the framework id android.R.id.tabhost rather than an app id, so the layout must
        // declare the TabHost with that id.
        target.tabhost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", TabHost.class);
        target.suspensionView = finder.findRequiredViewAsType(source, R.id.suspensionView, "field 'suspensionView'", SuspensionButtonDetails.class);
    }

    @Override
    public void unbind() {
        // The copy into a local lets the null check and the clearing below work on one reference.
        T target = this.target;
        // A second unbind call fails here, because the end of the first call set this.target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linTab = null;
        target.imgMain = null;
        target.tvMain = null;
        target.linMain = null;
        target.imgDecorate = null;
        target.tvDecorate = null;
        target.linDecorate = null;
        target.imgBrand = null;
        target.tvBrand = null;
        target.linBrand = null;
        target.imgFound = null;
        target.tvFound = null;
        target.linFound = null;
        target.imgUser = null;
        target.tvUser = null;
        target.linUser = null;
        target.tabhost = null;
        target.suspensionView = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable.
        linMainView.setOnClickListener(null);
        linMainView = null;
        linDecorateView.setOnClickListener(null);
        linDecorateView = null;
        linBrandView.setOnClickListener(null);
        linBrandView = null;
        linFoundView.setOnClickListener(null);
        linFoundView = null;
        linUserView.setOnClickListener(null);
        linUserView = null;
        // Clearing target last marks this binding as used up for the check at the top.
        this.target = null;
    }
}
