package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.ixlevan.utils.library.bean.BuildingList;

import java.util.List;

/**
 * 楼盘列表（BuildingListActivity）：楼盘图、名称，在施工地 | 户型解析 | 相关案例 数（与搜索页的写法相同）；点行打开楼盘详情。
 */
public class BuildingListAdapter extends BaseAdapter {

    private Activity context;
    private List<BuildingList.BuildingBean> beans;

    public BuildingListAdapter(Activity context, List<BuildingList.BuildingBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_building_list, parent, false);
            convertView.setTag(holder = new ViewHolder(convertView));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BuildingList.BuildingBean bean = beans.get(position);
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgHead);
        holder.tvTitle.setText(bean.getName());
        String des = "在施工地:<font color=\"#B09B7C\">" + bean.getConstructioncount() + "</font>个 | "
                + "户型解析:<font color=\"#B09B7C\">" + bean.getAnalysiscount() + "</font>户 | "
                + "相关案例:<font color=\"#B09B7C\">" + bean.getCasecount() + "</font>个";
        holder.tvDes.setText(Html.fromHtml(des));
        holder.relBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BuildingDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "BuildingListActivity");
                intent.putExtra("pageNameVar", "楼盘列表页");
                context.startActivity(intent);
            }
        });
        return convertView;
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
