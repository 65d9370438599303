/*
 * Supplies a fixed list of 35 rows, numbered 0 to 34. Each row is a freshly inflated layout whose
 * tv_num text shows its own position.
 */
package com.lannevan.dyspd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevan.dyspd.R;

public class NumberAdapter extends BaseAdapter {

    private Context context;

    public NumberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is constant, so positions 0 through 34 always exist whatever the context
        // holds.
        return 35;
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
        // The recycled view passed in is ignored, so every call inflates a new row.
        view = LayoutInflater.from(context).inflate(R.layout.aaaaa, null);
        TextView tv_num = (TextView)view.findViewById(R.id.tv_num);

        tv_num.setText(""+i);

        // The position is stored as the tag, so code that has the view can read its number back.
        view.setTag(i);

        return view;

    }




}
