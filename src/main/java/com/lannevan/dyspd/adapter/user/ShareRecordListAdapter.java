/*
 * Middle level of the share history. Each row shows one day's label and an inner list of that
 * day's entries, which is driven by ShareRecordDataAdapter. ShareRecordAdapter creates this
 * adapter for each year row and passes in the year's day list. Rows are recycled through a
 * ViewHolder kept in the view tag, and every bind installs a fresh inner adapter.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.ShareList;
import com.ixlevan.utils.library.view.MeasureListView;

import java.util.List;

public class ShareRecordListAdapter extends BaseAdapter {

    private Context context;
    private List<ShareList.ShareDay> shareDays;
    ViewHolder viewHolder = null;

    public ShareRecordListAdapter(Context context, List<ShareList.ShareDay> shareDays) {
        this.context = context;
        this.shareDays = shareDays;
    }

    @Override
    public int getCount() {
        if (shareDays == null) {
            return 0;
        }
        return shareDays.size();
    }

    /**
     * Returns the position itself rather than the day object.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_list, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ShareList.ShareDay shareDay = shareDays.get(position);
        // The day label goes into tvMonth; a null day element would fail here, since it is not
        // checked.
        viewHolder.tvMonth.setText(shareDay.getDateday());

        // Rebuilt on every bind, so a recycled row never shows the previous day's entries.
        ShareRecordDataAdapter shareRecordDataAdapter = new ShareRecordDataAdapter(context, shareDay.getList());
        viewHolder.listView.setAdapter(shareRecordDataAdapter);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.listView)
        MeasureListView listView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
