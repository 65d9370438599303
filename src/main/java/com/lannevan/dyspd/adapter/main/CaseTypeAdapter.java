/*
 * Shows one row per MainCaseBean with its style text and keeps a single selected row, drawn at
 * 15sp and bold with its line view visible, while every other row is 13sp, normal and has the line
 * hidden. Tapping a title makes that row the selection, redraws all rows through
 * notifyDataSetChanged and then hands the tapped bean to the CaseTypeClickListener given to the
 * constructor.
 */
package com.lannevan.dyspd.adapter.main;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.MainCase;

import java.util.List;

public class CaseTypeAdapter extends RecyclerView.Adapter<CaseTypeAdapter.CaseTypeViewHolder> {
    private Context context;
    private List<MainCase.MainCaseBean> items;
    private CaseTypeClickListener listener;
    /**
     * Index of the highlighted row; as an int field it starts at 0, so the first item is
     * highlighted before any tap.
     */
    private int  selectedPosition;
    public CaseTypeAdapter(Context context, List<MainCase.MainCaseBean> items, CaseTypeClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final CaseTypeViewHolder myHolder, int position) {
        final MainCase.MainCaseBean item= items.get(position);
        myHolder.titleView.setText(item.getStyle());
        if (position == selectedPosition) {
            myHolder.titleView.setTextSize(15);
            myHolder.lineView.setVisibility(View.VISIBLE);
            // Each visibility change is also passed to VdsAgent, so its view tracking sees the
            // same state as the screen.
            VdsAgent.onSetViewVisibility(myHolder.lineView, View.VISIBLE);
            myHolder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            myHolder.titleView.setTextSize(13);
            myHolder.lineView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myHolder.lineView, View.GONE);
            myHolder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The position is stored as a boxed Integer on the title view; the click handler reads it
        // back from there rather than from the bind-time parameter, and a null tag makes the click
        // do nothing.
        myHolder.titleView.setTag(position);
        myHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v.getTag() == null)
                    return;
                selectedPosition = (int) v.getTag();
                // Rebinding every row is what clears the old highlight; only after that does the
                // listener get the bean, looked up in the list at the new selection.
                notifyDataSetChanged();
                listener.onItemClick(items.get(selectedPosition));
            }
        });

    }

    @Override
    public CaseTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_type, viewGroup, false);
        return new CaseTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter rather than a failure.
        return items == null ? 0 : items.size();
    }

    public class CaseTypeViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View lineView;

        public CaseTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
            lineView=itemView.findViewById(R.id.view_line);
        }
    }

    public interface CaseTypeClickListener {
        void onItemClick(MainCase.MainCaseBean item);
    }
}
