/*
 * Lists screening items by name in an AdapterView, one text row per entry. getView reuses a
 * recycled row when one is given, taking its ViewHolder from the row's tag. Otherwise it inflates
 * a new row and stores a fresh holder on it.
 */
package com.lannevan.dyspd.adapter.init;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.Screening;

import java.util.List;

public class RoomEntryAdapter extends BaseAdapter {
    private Activity activity;
    private List<Screening.ScreeningBean> screenings;
    ViewHolder currentHolder = null;

    public RoomEntryAdapter(Activity activity, List<Screening.ScreeningBean> screenings) {
        this.activity = activity;
        this.screenings = screenings;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list.
        return screenings == null ? 0 : screenings.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the screening bean, so callers receive an Integer equal to
        // the position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only new rows pay for inflation and view lookup; recycled rows already carry their
        // holder as the tag.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_roomentry, null);
            currentHolder = new ViewHolder(view);
            view.setTag(currentHolder);
        }else {
            currentHolder = (ViewHolder) view.getTag();
        }
        // Text is set on every call because a recycled row still shows the name of the entry it
        // last displayed.
        Screening.ScreeningBean bean = screenings.get(position);
        currentHolder.tvName.setText(bean.getName());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
