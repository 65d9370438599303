/*
 * Shows one construction site per row. BeanListAdapter inflates item_construction and makes a
 * ViewHolder once per new row. bind then fills the picture, the name, a building | area | district
 * line and the stage, and sets a tap that opens that site's details in ContrucDetailsActivity.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DetailsHelper;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.ixlevan.utils.library.bean.ConstructionList;

import java.util.List;

/**
 * 在施工地列表（ConstructionListActivity）：工地图、名称、楼盘 | 面积 | 区域，施工阶段；点行打开工地详情。
 */
public class ConstructionAdapter extends BeanListAdapter<Activity, ConstructionList.ConstructionBean, ConstructionAdapter.ViewHolder> {

    public ConstructionAdapter(Activity context, List<ConstructionList.ConstructionBean> beans) {
        super(context, beans, R.layout.item_construction, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder holder, final ConstructionList.ConstructionBean bean) {
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgHead);
        holder.tvTitle.setText(bean.getName());
        // The three parts are joined by " | " in the order building name, area, district, so
        // values X, 120 and Y read "X | 120 | Y".
        holder.tvDes.setText(bean.getLoupanname() + " | " + bean.getSquare() + " | " + bean.getDistrict());
        holder.tvType.setText(bean.getStage());
        // The listener is set on every bind, so a reused row opens the id of the bean it now
        // shows, not the one it was inflated for.
        holder.relConstruction.setOnClickListener(v -> DetailsHelper.open(context, ContrucDetailsActivity.class, bean.getId(),
                "ConstructionListActivity", "工地列表页"));
    }

    static class ViewHolder {
        @BindView(R.id.rel_construction)
        RelativeLayout relConstruction;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
