/*
 * Innermost level of the share history, showing one share entry per row with a formatted title and
 * a time. Rows are recycled through a ViewHolder held in the view tag. The title is built as an
 * HTML string and parsed with Html.fromHtml, so only the share name gets an explicit black font
 * colour. The type and title text around the name keep the TextView's own colour.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.ShareList;

import java.util.List;

public class ShareRecordDataAdapter extends BaseAdapter {

    private Context context;
    private List<ShareList.ShareData> shareDataList;
    ViewHolder viewHolder = null;

    public ShareRecordDataAdapter(Context context, List<ShareList.ShareData> shareDataList) {
        this.context = context;
        this.shareDataList = shareDataList;
    }

    @Override
    public int getCount() {
        if (shareDataList == null) {
            return 0;
        }
        return shareDataList.size();
    }

    /**
     * Returns the position, not the share entry.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_record_data, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ShareList.ShareData shareData = shareDataList.get(position);

        // For type "A", name "B" and title "C" this yields A<font color="#000000">B</font>C, which
        // renders as ABC with B in black; markup inside any of the three values is parsed too.
        String content = shareData.getSharetype() + "<font color=\"#000000\">" + shareData.getSharename() + "</font>" + shareData.getSharetitle();
        viewHolder.tvTitle.setText(Html.fromHtml(content));
        viewHolder.tvTime.setText(shareData.getDatehour());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
