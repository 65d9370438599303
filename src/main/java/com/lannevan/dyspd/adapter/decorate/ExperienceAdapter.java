/*
 * Shows one experience store per row, with two tap targets. BeanListAdapter inflates
 * item_experience_copy and makes a ViewHolder once per new row. bind fills the picture, name and
 * counts, sets the phone icon to open the dialler with the store's number, and sets the rest of
 * the row to open the store's details. Both listeners are replaced on every bind, so they act on
 * the current bean.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DetailsHelper;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.ixlevan.utils.library.bean.NearList;

import java.util.List;

/**
 * 体验店列表（ExperienceActivity）：门店图、名称、案例和工地数；电话按钮拨号，点行打开门店详情。
 */
public class ExperienceAdapter extends BeanListAdapter<Activity, NearList.NearBean, ExperienceAdapter.ViewHolder> {

    public ExperienceAdapter(Activity context, List<NearList.NearBean> beans) {
        super(context, beans, R.layout.item_experience_copy, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder holder, final NearList.NearBean bean) {
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgHead);
        holder.tvTitle.setText(bean.getName());
        // For example, a case count of 12 and a site count of 4 read 设计案例：12 套 | 装修工地：4.
        holder.tvDes.setText("设计案例：" + bean.getCasecount() + " 套 | 装修工地：" + bean.getConstructcount());
        holder.ivStorePhone.setOnClickListener(
                v -> context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTelphone()))));
        holder.linNear.setOnClickListener(v -> DetailsHelper.open(context, ShopDetailsActivity.class, bean.getId(),
                "ExperienceActivity", "体验店列表页"));
    }

    static class ViewHolder {
        @BindView(R.id.lin_near)
        RelativeLayout linNear;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_store_phone)
        ImageView ivStorePhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
