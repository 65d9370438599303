/*
 * Shows redeemed gifts, one Voucher.VoucherBean per row. bind copies the image, the SPU name, the
 * price and the redeem time into the holder. No listener is set here.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.ixlevan.utils.library.bean.Voucher;

import java.util.List;

/**
 * 已兑换的礼品：图片、名称、价值和兑换时间；点击行由 VoucherFragment 处理。
 */
public class VoucherAdapter extends BeanListAdapter<Context, Voucher.VoucherBean, VoucherAdapter.ViewHolder> {

    public VoucherAdapter(Context context, List<Voucher.VoucherBean> vouchers) {
        super(context, vouchers, R.layout.item_voucher, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder viewHolder, Voucher.VoucherBean voucher) {
        loadImage(viewHolder.imgHead, voucher.getImg());
        viewHolder.tvName.setText(voucher.getSpuname());
        // The price is appended after the currency sign, so a price of 199 reads "价值：¥199".
        viewHolder.tvMoney.setText("价值：¥" + voucher.getPrice());
        viewHolder.tvTime.setText("兑换时间：" + voucher.getCreatetime());
    }

    /**
     * Four row views, set by ButterKnife from the row layout when the holder is built.
     */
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
