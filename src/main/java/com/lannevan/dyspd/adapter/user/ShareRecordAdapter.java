/*
 * Outermost level of a three-level share history. Each row shows one year and hosts an inner list.
 * That list is driven by a ShareRecordListAdapter over the year's days, whose rows in turn use
 * ShareRecordDataAdapter for individual entries. Rows are recycled through a ViewHolder kept in
 * the view tag, and each bind gives the inner list a newly built adapter.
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

public class ShareRecordAdapter extends BaseAdapter {

    private Context context;
    private List<ShareList.ShareYear> shareYears;
    ViewHolder viewHolder = null;

    public ShareRecordAdapter(Context context, List<ShareList.ShareYear> shareYears) {
        this.context = context;
        this.shareYears = shareYears;
    }

    @Override
    public int getCount() {
        if (shareYears == null) {
            return 0;
        }
        return shareYears.size();
    }

    /**
     * Returns the position itself rather than the year object.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_record, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Not null-checked, so a null year element fails when its date is read.
        final ShareList.ShareYear shareYear = shareYears.get(position);

        viewHolder.tvYear.setText(shareYear.getDateyear());

        // A new adapter on every bind replaces whatever the recycled row's inner list showed
        // before.
        ShareRecordListAdapter shareRecordAdapter = new ShareRecordListAdapter(context, shareYear.getList());
        viewHolder.listView.setAdapter(shareRecordAdapter);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.listView)
        MeasureListView listView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
