/*
 * Lists gift items in a RecyclerView, each with an image loaded by Glide, a name, a struck-through
 * price and a voucher button that passes the gift to a listener. onBindViewHolder reads the gift
 * at the position, returns early on a null entry, fills the views and stores the gift as the
 * button's tag. The click handler reads that tag back and hands it to the
 * VoucherGoodFragment.OnItemClickListener given at construction. A null gift list gives zero rows.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import core.number.app.base.util.NumberUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.fragment.user.VoucherGoodFragment;
import com.ixlevan.utils.library.bean.GiftData;

import java.util.List;

public class VoucherGoodAdapter extends RecyclerView.Adapter<VoucherGoodAdapter.VoucherGoodViewHolder> {

    private Context context;
    private VoucherGoodFragment.OnItemClickListener listener;
    private List<GiftData.GiftDataBean> gifts;

    public VoucherGoodAdapter(Context context, List<GiftData.GiftDataBean> gifts, VoucherGoodFragment.OnItemClickListener listener) {
        this.context = context;
        this.gifts = gifts;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherGoodViewHolder myHolder, final int position) {
        GiftData.GiftDataBean giftBean = gifts.get(position);
        if (giftBean == null) return;

        String url = giftBean.getImg();
        myHolder.imgHead.setTag(R.id.imageid, url);
        // The tag was set to url on the line above, so this reference check passes exactly when
        // url is not null; a null image URL skips the Glide load.
        if (myHolder.imgHead.getTag(R.id.imageid) != null && url == myHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(url).centerCrop().into(myHolder.imgHead);
        }

        myHolder.tvName.setText(giftBean.getName());
        // Price shown after a ¥ sign, formatted by NumberUtil with argument 1.
        myHolder.tvMoney.setText("¥" + NumberUtil.format(giftBean.getPrice(), 1));
        // setFlags replaces the paint's whole flag set, leaving strike-through as the only flag.
        myHolder.tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The tag carries the gift of the current bind, so a recycled holder's button reports its
        // newest gift, not the one it showed before.
        myHolder.tvVoucher.setTag(giftBean);
        myHolder.tvVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A null tag is ignored. Otherwise listener must be non-null when a click arrives.
                if (v.getTag() == null) return;
                listener.onItemClick((GiftData.GiftDataBean) v.getTag());
            }
        });
    }

    @Override
    public VoucherGoodViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voucher_good, viewGroup, false);
        VoucherGoodViewHolder viewHolder = new VoucherGoodViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return gifts == null ? 0 : gifts.size();
    }

    public class VoucherGoodViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linClick;
        ImageView imgHead;
        TextView tvName, tvMoney, tvVoucher;

        public VoucherGoodViewHolder(@NonNull View itemView) {
            super(itemView);
            linClick = (LinearLayout) itemView.findViewById(R.id.lin_click);
            imgHead = (ImageView) itemView.findViewById(R.id.img_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvVoucher = (TextView) itemView.findViewById(R.id.tv_voucher);
        }
    }
}
