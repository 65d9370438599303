/*
 * Shows the city list as one row per initial-letter group: bind writes the group's letter into
 * catalog and gives the row's inner MeasureListView a SortDataAdapter over that group's cities.
 */
package com.lannevan.dyspd.adapter.main;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlevan.utils.library.view.MeasureListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.lannevan.dyspd.adapter.SortDataAdapter;
import com.lannevan.dyspd.utils.pinyin.SortModel;

import java.util.List;

/**
 * 城市列表：每行是一个首字母分组，字母下面是这一组的城市（SortDataAdapter）。
 */
public class SortAdapter extends BeanListAdapter<Activity, SortModel, SortAdapter.ViewHolder> {

    public SortAdapter(Activity activity, List<SortModel> groups) {
        super(activity, groups, R.layout.item_sort, ViewHolder::new);
    }

    @Override
    protected void bind(ViewHolder holder, SortModel group) {
        holder.catalog.setText(group.getSortLetter());
        // A new inner adapter is made on every bind, so a reused row lists the cities of the group
        // it now shows.
        holder.listView.setAdapter(new SortDataAdapter(context, group.getCities()));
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
