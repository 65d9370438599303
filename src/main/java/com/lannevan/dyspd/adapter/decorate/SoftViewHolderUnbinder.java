/*
 * Binds seven view fields of a SoftLoadingAdapter.ViewHolder to views found in a source object by
 * resource id, and clears those fields again on unbind. The constructor fills every field, and
 * unbind may then run only once, since it drops the target reference it checks.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class SoftViewHolderUnbinder<T extends SoftLoadingAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public SoftViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: ButterKnife's Finder throws, naming the quoted field, if the id
        // is missing or the view is not of the requested class.
        target.linSoft = finder.findRequiredViewAsType(source, R.id.lin_soft, "field 'linSoft'", LinearLayout.class);
        target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linSoft = null;
        target.imgHead = null;
        target.tvName = null;
        target.imgPhoto = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.tvLevel = null;

        // Dropping the reference releases the holder and arms the check above for any later call.
        this.target = null;
    }
}
