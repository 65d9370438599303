/*
 * Shows one building per row. BeanListAdapter inflates item_building_list and builds a ViewHolder
 * only for a new row, then calls bind for every row it shows, whether new or reused. bind
 * overwrites the picture, name, count line and tap listener each time, so a recycled row never
 * keeps an earlier building's data or target.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DetailsHelper;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.ixlevan.utils.library.bean.BuildingList;

import java.util.List;

/**
 * 楼盘列表（BuildingListActivity）：楼盘图、名称，在施工地 | 户型解析 | 相关案例 数（与搜索页的写法相同）；点行打开楼盘详情。
 */
public class BuildingListAdapter extends BeanListAdapter<Activity, BuildingList.BuildingBean, BuildingListAdapter.ViewHolder> {

    public BuildingListAdapter(Activity context, List<BuildingList.BuildingBean> beans) {
        super(context, beans, R.layout.item_building_list, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder holder, final BuildingList.BuildingBean bean) {
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgHead);
        holder.tvTitle.setText(bean.getName());
        // The counts go into one HTML string with each number wrapped in a font colour tag. For
        // example, counts 3, 5 and 12 render as 在施工地:3个 | 户型解析:5户 | 相关案例:12个 with the digits
        // tinted.
        String des = "在施工地:<font color=\"#B09B7C\">" + bean.getConstructioncount() + "</font>个 | "
                + "户型解析:<font color=\"#B09B7C\">" + bean.getAnalysiscount() + "</font>户 | "
                + "相关案例:<font color=\"#B09B7C\">" + bean.getCasecount() + "</font>个";
        holder.tvDes.setText(Html.fromHtml(des));
        // The lambda captures this bean, so a tap opens the details of the building the row shows
        // now.
        holder.relBuilding.setOnClickListener(v -> DetailsHelper.open(context, BuildingDetailsActivity.class, bean.getId(),
                "BuildingListActivity", "楼盘列表页"));
    }

    static class ViewHolder {
        @BindView(R.id.rel_building)
        RelativeLayout relBuilding;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
