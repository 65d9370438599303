/*
 * Shows favourited videos in an adapter-backed list, one row per CollectionVideoBean.DataBean. Row
 * views are recycled through a holder kept as the view's tag. Each row gets a Glide thumbnail, the
 * title, and the tag names joined by commas into a VideoTagAdapter. The cancel button passes a
 * still-favourited item to the hosting CollectionVideoActivity's cancelCollection, so the context
 * must be that activity. Tapping the row opens JZVdieo1Activity with the item serialized as JSON.
 */
package com.lannevan.dyspd.adapter.user.collection;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.user.collection.CollectionVideoActivity;
import com.lannevan.dyspd.app.JZVdieo1Activity;
import com.lannevan.dyspd.app.VideoTagAdapter;
import com.ixlevan.utils.library.bean.CollectionVideoBean;
import com.ixlevan.utils.library.view.HorizontalListView;

import java.util.List;

public class CollectionVideoAdapter extends BaseAdapter {

    private Context context;
    private List<CollectionVideoBean.DataBean> dataList;

    public CollectionVideoAdapter(Context context, List<CollectionVideoBean.DataBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never called for it; otherwise row i maps
        // to dataList.get(i).
        return dataList == null? 0:dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VideoItemViewHolder holder = null;

        if (view == null) {
            // A new row is inflated without a parent and its holder is stored as the tag, so later
            // recycled views skip the findViewById lookups.
            view = LayoutInflater.from(context).inflate(R.layout.item_coll_video,null);
            holder = new VideoItemViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (VideoItemViewHolder)view.getTag();
        }

        final CollectionVideoBean.DataBean item = dataList.get(i);
        final String thumbUrl = item.getImgurl();
        holder.imgHead.setTag(R.id.imageid, thumbUrl);
        if (holder.imgHead.getTag(R.id.imageid) != null) {
            if (thumbUrl == holder.imgHead.getTag(R.id.imageid)) {
                Glide.with(context).load(thumbUrl).centerCrop().into(holder.imgHead);
            }
        }
        holder.tvName.setText(item.getTitle());
        String[] tagNames = item.getTagName();
        StringBuilder stringBuilder = new StringBuilder();
        // Entries that are null or the text "null" are dropped; entries before the last get a
        // trailing comma. Example: {"A", "null", "B"} gives "A,B".
        for (int j = 0; j < tagNames.length; j++) {
            if (j == tagNames.length - 1) {
                if (tagNames[j] != null && !tagNames[j].equals("null")) {
                    stringBuilder.append(tagNames[j]);
                }
            } else {
                if (tagNames[j] != null && !tagNames[j].equals("null")) {
                    stringBuilder.append(tagNames[j]);
                    stringBuilder.append(",");
                }
            }
        }

        // A fresh VideoTagAdapter is built on every bind, so recycled rows never keep the previous
        // row's tags.
        holder.tvTag.setAdapter(new VideoTagAdapter(context,stringBuilder.toString()));

        // The id tag only acts as the non-null guard in the click handler; the handler reads the
        // item from the captured final variable.
        holder.tvCancle.setTag(item.getId());
        holder.tvCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (view.getTag() == null) {
                    return;
                }

                // Favorite 1 hands the item to the activity to cancel; any other value only shows
                // a toast saying it was already removed.
                if (item.getFavorite() == 1) {
                    ((CollectionVideoActivity) context).cancelCollection(item);
                }else{
                    ToastUtil.show(("该视频已取消收藏请刷新!"));
                }

            }
        });
        // The row tag works only as the guard below; the item itself is captured in the closure.
        holder.content.setTag(item);
        holder.content.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (view.getTag() == null) {
                    return;
                }
                // There is no videoBean extra, so JZVdieo1Activity keeps videoBeanType at 0.
                // VIDEO_INFO carries the whole bean as JSON for it to parse back.
                Intent intent = new Intent(context, JZVdieo1Activity.class);
                intent.putExtra("title",item.getTitle());
                intent.putExtra("VIDEO_INFO", PrefsUtils.gson.toJson(item));
                intent.putExtra("urlNameVar","CollectionVideoActivity");
                intent.putExtra("pageNameVar","收藏的视频");
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Holds the row's views, found once when the row is inflated. The RecyclerView.ViewHolder base
     * only stores itemView here.
     */
    public class VideoItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imgHead;
        TextView tvName;
        TextView tvCancle;
        HorizontalListView tvTag;

        RelativeLayout content;


        public VideoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTag = itemView.findViewById(R.id.tv_tag);
            content = itemView.findViewById(R.id.content);
            tvCancle = itemView.findViewById(R.id.tv_cancle);
        }
    }
}
