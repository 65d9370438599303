/*
 * Fills one coupon row per Coupons.DataBean. The base BeanListAdapter gets the row layout and the
 * holder constructor, and bind copies the bean's image, id, end time and name into the holder's
 * views. It also installs a copy button that puts the id on the system clipboard. The holder's
 * views are set by ButterKnife when the holder is built.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.ixlevan.utils.library.bean.Coupons;

import java.util.List;

/**
 * 优惠券列表：券码（可复制）、有效期和使用说明。
 */
public class CouponsAdapter extends BeanListAdapter<Context, Coupons.DataBean, CouponsAdapter.ViewHolder> {

    public CouponsAdapter(Context context, List<Coupons.DataBean> coupons) {
        super(context, coupons, R.layout.item_coupons, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder viewHolder, Coupons.DataBean coupon) {
        loadImage(viewHolder.imgHead, coupon.getImg());
        // The id is both the shown code and the copied text. Each bind installs a fresh listener
        // that captures this bean's code, so a recycled row never copies the previous coupon's
        // code.
        final String code = String.valueOf(coupon.getId());
        viewHolder.tvCode.setText("券码：" + code);
        viewHolder.tvTime.setText("有效期至：" + coupon.getEndtime());
        // The rules line shows the coupon's name; no separate rules field is read.
        viewHolder.tvRules.setText(coupon.getName());
        // 复制券码到剪贴板
        viewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to VdsAgent before the copy runs.
                VdsAgent.onClick(this, v);
                // context is the Context held by the base adapter; the system service is cast to
                // ClipboardManager so a clip can be set.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // "code" is only the clip's label; the clipboard text is the coupon id, for
                // example "42" for id 42.
                clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
                ToastUtil.show("券码已复制");
            }
        });
    }

    /**
     * Holds the five row views. Its constructor hands itself to ButterKnife, which reaches
     * CouponsAdapter$ViewHolder_ViewBinder to fill these fields from the inflated row.
     */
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
