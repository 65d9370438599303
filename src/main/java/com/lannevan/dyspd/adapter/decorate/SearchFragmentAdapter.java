/*
 * Renders grouped search results, one row per group. Each row shows the group's name and a nested
 * list driven by its own SearchItemAdapter. A "more" link posts the group's index on the default
 * EventBus. Recycled rows reuse their holder from the view tag, but the nested adapter and the
 * click listener are replaced on every getView call.
 */
package com.lannevan.dyspd.adapter.decorate;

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
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.ixlevan.utils.library.bean.TotalSearch;
import com.ixlevan.utils.library.view.MeasureListView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SearchFragmentAdapter extends BaseAdapter {

    private Activity context;
    private List<TotalSearch.TotalSearchBean> beans;
    /**
     * Shared across getView calls and reassigned each time, so it holds only the holder of the row
     * most recently bound.
     */
    ViewHolder holder = null;

    public SearchFragmentAdapter(Activity context, List<TotalSearch.TotalSearchBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int i) {
        // Yields the position as an Integer rather than the group bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(R.layout.item_search_fragment, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SearchFragmentAdapter.ViewHolder) view.getTag();
        }

        TotalSearch.TotalSearchBean bean = beans.get(position);

        holder.tvTitleName.setText(bean.getName());

        // A new nested adapter is made on every bind, even for a recycled row, so the inner list
        // always reflects this group's items and index.
        SearchItemAdapter searchItemAdapter = new SearchItemAdapter(context, bean.getList(), bean.getIndex());
        holder.listView.setAdapter(searchItemAdapter);
        // Passing null removes the dividers between the nested items.
        holder.listView.setDivider(null);

        // The group index travels on the view, so the click reports the row's current group after
        // recycling.
        holder.tvMore.setTag(bean.getIndex());
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v.getTag() == null) {
                    return;
                }
                // The tag is unboxed from the Integer set above; the null check before it prevents
                // an unboxing failure.
                int index = (int) v.getTag();
                // Subscribers to message code 125 on the default bus receive the index of the
                // group whose "more" link was tapped.
                EventBus.getDefault().post(new EventMessage(125, index));
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.listView)
        MeasureListView listView;
        @BindView(R.id.tv_more)
        TextView tvMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
