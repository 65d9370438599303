package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.content.Intent;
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
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.ixlevan.utils.library.bean.ConstructionList;

import java.util.List;

/**
 * 在施工地列表（ConstructionListActivity）：工地图、名称、楼盘 | 面积 | 区域，施工阶段；点行打开工地详情。
 */
public class ConstructionAdapter extends BaseAdapter {

    private Activity context;
    private List<ConstructionList.ConstructionBean> beans;

    public ConstructionAdapter(Activity context, List<ConstructionList.ConstructionBean> beans) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_construction, parent, false);
            convertView.setTag(holder = new ViewHolder(convertView));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ConstructionList.ConstructionBean bean = beans.get(position);
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgHead);
        holder.tvTitle.setText(bean.getName());
        holder.tvDes.setText(bean.getLoupanname() + " | " + bean.getSquare() + " | " + bean.getDistrict());
        holder.tvType.setText(bean.getStage());
        holder.relConstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContrucDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "ConstructionListActivity");
                intent.putExtra("pageNameVar", "工地列表页");
                context.startActivity(intent);
            }
        });
        return convertView;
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
