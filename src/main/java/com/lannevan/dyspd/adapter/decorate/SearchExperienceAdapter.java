/*
 * Adapts a list of nearby stores into rows for a search-results ListView. getView reuses a
 * recycled row and its holder when one is available, then fills the image, name and counts. It
 * attaches two click listeners: one dials the store's phone number, the other opens the store
 * details. Click handlers read their data from the view tags set in getView, not from the
 * position. sourceType decides which search-tracking call the details click sends.
 */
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchExperienceActivity;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.fragment.search.SearchNearFragment;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.NearList;

import java.util.List;

public class SearchExperienceAdapter extends BaseAdapter {

    private Activity context;
    private List<NearList.NearBean> beans;
    /**
     * This one holder field is overwritten on every getView call, so it only stays valid during
     * the call that last set it.
     */
    ViewHolder holder = null;
    /**
     * Per the branch comments below, 1 means a manual search and 2 means a search-result display;
     * any other value sends no search tracking on a details click.
     */
    private int sourceType;

    public SearchExperienceAdapter(Activity context, List<NearList.NearBean> beans, int sourceType) {
        this.context = context;
        this.beans = beans;
        this.sourceType = sourceType;

    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean, so callers of getItem get an Integer index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (null == convertView) {
            // A null parent inflates the row without parent layout params; the holder is stored as
            // the tag so recycled rows can skip a new lookup.
            view = LayoutInflater.from(context).inflate(R.layout.item_experience_copy, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SearchExperienceAdapter.ViewHolder) view.getTag();
        }

        NearList.NearBean bean = beans.get(position);
        String imgUrl = bean.getImg();
        // 怕图片错乱，需要恢复图片，只需要设置图片的资源就可以了
        holder.imgHead.setTag(R.id.imageid, imgUrl);
        if (holder.imgHead.getTag(R.id.imageid) != null && imgUrl == holder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(imgUrl).centerCrop().into(holder.imgHead);
        }
        holder.tvTitle.setText(bean.getName());
        // Builds text such as "设计案例：12 套 | 装修工地：3" from the case count and the construction-site
        // count.
        holder.tvDes.setText("设计案例：" + bean.getCasecount() + " 套 | 装修工地：" + bean.getConstructcount());

        // The number is kept on the view so the shared listener dials the current row's phone even
        // after the row is recycled for another store.
        holder.ivStorePhone.setTag(bean.getTelphone());
        holder.ivStorePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A store with no phone number leaves the tag null, so the click does nothing.
                if (v.getTag() == null) {
                    return;
                }
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                intent.setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + v.getTag().toString()));
                context.startActivity(intent);
                //growingio内嵌式 点击 电话咨询
                GrowingioTracker.trackEntranceClick("搜索体验店列表页", "电话咨询", "内嵌式", "搜索体验店列表页");
                MobclickAgent.onEvent(context, "store_list_tel");
            }
        });

        // The whole bean goes on the row so the details click can read its id.
        holder.linNear.setTag(bean);
        holder.linNear.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v.getTag() == null) {
                    return;
                }
                NearList.NearBean item = (NearList.NearBean) v.getTag();
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("urlNameVar", "ExperienceActivity");
                intent.putExtra("pageNameVar", "体验店列表页");
                context.startActivity(intent);
                // Resets a static flag in SearchNearFragment from 1 to 0 when a store is opened;
                // other values are left unchanged.
                if (SearchNearFragment.state.intValue() == 1) {
                    SearchNearFragment.state = 0;
                }
                if (sourceType == 1) {//手动搜索 跳转店铺详情
                    GrowingioTracker.trackSearchResult(SearchExperienceActivity.keyword, "手动搜索", "体验店列表页");
                } else if (sourceType == 2) {//搜索结果展示 跳转到 店铺详情
                    GrowingioTracker.trackSearchResultClick(context);
                }
                MobclickAgent.onEvent(context, "store_list_cover");
            }
        });
        return view;
    }

    /**
     * ButterKnife.bind fills these package-private fields through the generated binder, so their
     * names and view ids must stay in step with SearchExperienceViewBinder.
     */
    static class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_store_phone)
        ImageView ivStorePhone;
        @BindView(R.id.lin_near)
        RelativeLayout linNear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
