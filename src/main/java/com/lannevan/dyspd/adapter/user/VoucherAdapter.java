package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.Voucher;

import java.util.List;

/**
 * 已兑换的礼品：图片、名称、价值和兑换时间；点击行由 VoucherFragment 处理。
 */
public class VoucherAdapter extends BaseAdapter {

    private Context context;
    private List<Voucher.VoucherBean> vouchers;
    ViewHolder viewHolder = null;

    public VoucherAdapter(Context context, List<Voucher.VoucherBean> vouchers) {
        this.context = context;
        this.vouchers = vouchers;
    }

    @Override
    public int getCount() {
        return vouchers == null ? 0 : vouchers.size();
    }

    @Override
    public Object getItem(int i) {
        return vouchers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_voucher, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Voucher.VoucherBean voucher = vouchers.get(position);
        String img = voucher.getImg();
        viewHolder.imgHead.setTag(R.id.imageid, img);
        if (viewHolder.imgHead.getTag(R.id.imageid) != null && img == viewHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(img).centerCrop().into(viewHolder.imgHead);
        }
        viewHolder.tvName.setText(voucher.getSpuname());
        viewHolder.tvMoney.setText("价值：¥" + voucher.getPrice());
        viewHolder.tvTime.setText("兑换时间：" + voucher.getCreatetime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
