/*
 * Shows one case per row. BeanListAdapter inflates item_case, makes a ViewHolder once per new row
 * and calls bind for every row shown. bind fills the case photo, the designer's head, the title, a
 * three-part description and the designer's name and level, then sets the row's tap to open that
 * case. All of it is rewritten when a row is reused.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.bean.CaseList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DetailsHelper;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.adapter.BeanListAdapter;

import java.util.List;

/**
 * 案例列表 (SearchCaseActivity): the case photo, name and tags, and its designer's head, name and
 * level; a tap opens the case.
 */
public class CaseAdapter extends BeanListAdapter<Activity, CaseList.CaseListBean, CaseAdapter.ViewHolder> {

    public CaseAdapter(Activity context, List<CaseList.CaseListBean> beans) {
        super(context, beans, R.layout.item_case, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder holder, final CaseList.CaseListBean bean) {
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgPhoto);
        // The designer's head is loaded without centerCrop, unlike the case photo above.
        Glide.with(context).load(bean.getDesignerimg()).into(holder.imgHead);
        holder.tvTitle.setText(bean.getName());
        // House type, style and area values a, b and c give "a | b | c"; a null getter result
        // would read as the text null.
        holder.tvDes.setText(bean.getHousetype() + " | " + bean.getDstyle() + " | " + bean.getSquare());
        holder.tvName.setText(bean.getDesignername());
        holder.tvLevel.setText(bean.getDesignerlevel());
        holder.linCase.setOnClickListener(v -> DetailsHelper.open(context, CaseInfoDetailsActivity.class, bean.getId(),
                "SearchCaseActivity", "案例搜索页"));
    }

    static class ViewHolder {
        @BindView(R.id.lin_case)
        LinearLayout linCase;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_level)
        TextView tvLevel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
