/*
 * Lists city names, one item_city_data row per entry, and passes a tapped name to
 * SelectCityActivity.selectCity. Rows are recycled: a ViewHolder bound by ButterKnife is stored as
 * the row's tag and reused whenever convertView comes back. The click handler casts the activity,
 * so it must be a SelectCityActivity.
 */
package com.lannevan.dyspd.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.main.SelectCityActivity;
import com.ixlevan.utils.library.bean.City;

import java.util.List;

public class SortDataAdapter extends BaseAdapter {

    /**
     * May be null: getCount then reports zero rows, while getItem and getView index the list
     * directly.
     */
    private List<City.CityList> cities = null;
    private Activity activity;


    public SortDataAdapter(Activity activity, List<City.CityList> cities){
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row gets inflated and its holder bound once; a recycled row reads the holder back
        // from its tag and skips the view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.item_city_data, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        City.CityList city = cities.get(position);
        viewHolder.title.setText(city.getName());
        // A fresh listener is set on every bind, replacing the one left from the row's previous
        // position.
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO SDK before handling it.
                VdsAgent.onClick(this, view);
                // The city is read from the tapped view's trimmed text rather than from cities,
                // then passed to the activity.
                String city = ((TextView) view).getText().toString().trim();
                ((SelectCityActivity)activity).selectCity(city);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's title view, filled by ButterKnife.bind when the holder is created.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
