package com.lannevan.dyspd.adapter.decorate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.ixlevan.utils.library.bean.NearList;

import java.util.List;

/**
 * 体验店列表（ExperienceActivity）：门店图、名称、案例和工地数；电话按钮拨号，点行打开门店详情。
 */
public class ExperienceAdapter extends BaseAdapter {

    private Activity context;
    private List<NearList.NearBean> beans;

    public ExperienceAdapter(Activity context, List<NearList.NearBean> beans) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_experience_copy, parent, false);
            convertView.setTag(holder = new ViewHolder(convertView));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final NearList.NearBean bean = beans.get(position);
        Glide.with(context).load(bean.getImg()).centerCrop().into(holder.imgHead);
        holder.tvTitle.setText(bean.getName());
        holder.tvDes.setText("设计案例：" + bean.getCasecount() + " 套 | 装修工地：" + bean.getConstructcount());
        holder.ivStorePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTelphone())));
            }
        });
        holder.linNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "ExperienceActivity");
                intent.putExtra("pageNameVar", "体验店列表页");
                context.startActivity(intent);
            }
        });
        return convertView;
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
