package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.bean.CaseList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;

import java.util.List;

/**
 * 案例列表 (SearchCaseActivity): the case photo, name and tags, and its designer's head, name and
 * level; a tap opens the case.
 */
public class CaseAdapter extends BaseAdapter {

    private Activity context;
    private List<CaseList.CaseListBean> beans;

    public CaseAdapter(Activity context, List<CaseList.CaseListBean> beans) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_case, parent, false);
            convertView.setTag(holder = new ViewHolder(convertView));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CaseList.CaseListBean bean = beans.get(position);
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgPhoto);
        Glide.with(context).load(bean.getDesignerimg()).into(holder.imgHead);
        holder.tvTitle.setText(bean.getName());
        holder.tvDes.setText(bean.getHousetype() + " | " + bean.getDstyle() + " | " + bean.getSquare());
        holder.tvName.setText(bean.getDesignername());
        holder.tvLevel.setText(bean.getDesignerlevel());
        holder.linCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CaseInfoDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "SearchCaseActivity");
                intent.putExtra("pageNameVar", "案例搜索页");
                context.startActivity(intent);
            }
        });
        return convertView;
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
