/*
 * Fills twelve view fields of a CaseListActivityTWO.CaseListViewHolder by looking up resource ids
 * through ButterKnife's Finder, and sets them back to null in unbind. The constructor does all
 * lookups at once. unbind can succeed only once per instance, because it clears the stored target.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lannevan.dyspd.R;

public class CaseListViewHolderUnbinder<T extends CaseListActivityTWO.CaseListViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are already cleared.
     */
    protected T target;

    /**
     * Each findRequiredViewAsType finds the id in source and casts it to the given class; the
     * quoted string names the field in ButterKnife's error if the view is missing or of another
     * type.
     */
    public CaseListViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.linCase = finder.findRequiredViewAsType(source, R.id.lin_case, "field 'linCase'", RelativeLayout.class);
        target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvShoucangCount = finder.findRequiredViewAsType(source, R.id.tv_shoucang_count, "field 'tvShoucangCount'", TextView.class);
        target.tvShoucang = finder.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", ImageView.class);
        target.shejishitouxiang = finder.findRequiredViewAsType(source, R.id.shejishitouxiang, "field 'shejishitouxiang'", LinearLayout.class);
        target.ivStroke = finder.findRequiredViewAsType(source, R.id.iv_case_list_stroke, "field 'ivStroke'", ImageView.class);
        target.ivCaseListTwo = finder.findRequiredViewAsType(source, R.id.iv_case_list_two, "field 'ivCaseListTwo'", ImageView.class);
        target.llCaseListTwo = finder.findRequiredViewAsType(source, R.id.ll_case_list_two, "field 'llCaseListTwo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the method clear the field at the end; a second call sees null
        // and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field releases the holder's references to the views, so views are not
        // reached through it after unbinding.
        target.linCase = null;
        target.imgHead = null;
        target.tvName = null;
        target.imgPhoto = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.tvShoucangCount = null;
        target.tvShoucang = null;
        target.shejishitouxiang = null;
        target.ivStroke = null;
        target.ivCaseListTwo = null;
        target.llCaseListTwo = null;

        // Clearing target last is what makes a repeated unbind fail fast instead of nulling fields
        // again.
        this.target = null;
    }
}
