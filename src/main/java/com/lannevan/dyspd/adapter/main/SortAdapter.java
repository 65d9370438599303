package com.lannevan.dyspd.adapter.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlevan.utils.library.view.MeasureListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.SortDataAdapter;
import com.lannevan.dyspd.utils.pinyin.SortModel;

import java.util.List;

/**
 * 城市列表：每行是一个首字母分组，字母下面是这一组的城市（SortDataAdapter）。
 */
public class SortAdapter extends BaseAdapter {
    private List<SortModel> groups;
    private Activity activity;

    public SortAdapter(Activity activity, List<SortModel> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_sort, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SortModel group = groups.get(position);
        holder.catalog.setText(group.getSortLetter());
        holder.listView.setAdapter(new SortDataAdapter(activity, group.getCities()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.listView)
        MeasureListView listView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
