package com.lannevan.dyspd.adapter.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.Coupons;

import java.util.List;

/**
 * 优惠券列表：券码（可复制）、有效期和使用说明。
 */
public class CouponsAdapter extends BaseAdapter {

    private Context context;
    private List<Coupons.DataBean> coupons;
    ViewHolder viewHolder = null;

    public CouponsAdapter(Context context, List<Coupons.DataBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupons, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Coupons.DataBean coupon = coupons.get(position);
        String img = coupon.getImg();
        viewHolder.imgHead.setTag(R.id.imageid, img);
        if (viewHolder.imgHead.getTag(R.id.imageid) != null && img == viewHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(img).centerCrop().into(viewHolder.imgHead);
        }
        final String code = String.valueOf(coupon.getId());
        viewHolder.tvCode.setText("券码：" + code);
        viewHolder.tvTime.setText("有效期至：" + coupon.getEndtime());
        viewHolder.tvRules.setText(coupon.getName());
        // 复制券码到剪贴板
        viewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
                ToastUtil.show("券码已复制");
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_rules)
        TextView tvRules;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
