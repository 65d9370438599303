/*
 * Splits one comma-separated style string into trimmed tags and shows each tag as one
 * item_designer_tag row.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.BeanListAdapter;

import java.util.ArrayList;

/**
 * 设计师风格标签：把逗号分隔的风格（如 "现代简约,北欧"）逐个显示成标签。
 */
public class DesignerTagAdapter extends BeanListAdapter<Context, String, DesignerTagAdapter.ViewHolder> {

    public DesignerTagAdapter(Context context, String dstyle) {
        // beans is this same list, so the adds below fill the adapter; a null or empty dstyle
        // leaves it empty and getCount returns 0.
        super(context, new ArrayList<String>(), R.layout.item_designer_tag, ViewHolder::new);
        if (!TextUtils.isEmpty(dstyle)) {
            for (String tag : dstyle.split(",")) {
                // For example, "a, ,b," splits into a, a space and b, and trimming and skipping
                // blanks leaves two tags, a and b.
                if (!TextUtils.isEmpty(tag.trim())) beans.add(tag.trim());
            }
        }
    }

    @Override
    protected void bind(ViewHolder holder, String tag) {
        holder.tvTag.setText(tag);
    }

    static class ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
