/*
 * Turns one comma-joined string into a list of tag views for a BaseAdapter host. The constructor
 * splits the string once, and getCount, getItem and getView all index that array. getView reuses a
 * recycled row by keeping its ViewHolder in the view's tag.
 */
package com.lannevan.dyspd.app;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;

/**
 * 视频的标签：the callers join a video's tags with commas ("预算,装修前"); each tag is one item of
 * the row's HorizontalListView. An empty string gives no tags.
 */
public class VideoTagAdapter extends BaseAdapter {

    private Context context;
    private String[] tags;

    public VideoTagAdapter(Context context, String tagStr) {
        this.context = context;
        // split keeps empty tags between commas and drops trailing ones: "a,,b" gives three items
        // with an empty middle one, and "a,b," gives two.
        tags = TextUtils.isEmpty(tagStr) ? new String[0] : tagStr.split(",");
    }

    @Override
    public int getCount() {
        return tags.length;
    }

    @Override
    public Object getItem(int position) {
        return tags[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since the tags never change after construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its holder in its tag, so a recycled row can skip both the inflate and
        // the view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_tag, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTag.setText(tags[position]);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTag;

        ViewHolder(View view) {
            // ButterKnife fills tvTag from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
