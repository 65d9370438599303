/*
 * Shows the home page's case-style tabs and keeps one of them highlighted. The highlighted tab
 * gets larger bold text and a visible underline, and every other tab is drawn plain with the line
 * hidden. Tapping a tab stores its position as the new selection and redraws the whole list. It
 * then passes the chosen bean to the listener given in the constructor.
 */
package com.lannevan.dyspd.adapter.main;

import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.MainCase;

import java.util.List;

/**
 *
 *  首页设计案例风格
 */

public class MainTypeAdapter extends RecyclerView.Adapter<com.lannevan.dyspd.adapter.main.MainTypeAdapter.MyHolder>{

    private Context context;
    private List<MainCase.MainCaseBean> beans;
    private MainTypeListener listener;
    /**
     * Starts at 0, so the first style is highlighted before any tap.
     */
    private int selectedIndex;

    public MainTypeAdapter(Context context, List<MainCase.MainCaseBean> list, MainTypeListener onTypeSelected) {
        this.context=context;
        this.beans=list;
        this.listener=onTypeSelected;
    }

    @Override
    public int getItemCount() {
        // A null list shows no tabs instead of failing.
        return beans==null?0:beans.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_main_type,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        MainCase.MainCaseBean bean=beans.get(position);
        holder.nameView.setText(bean.getStyle());
        // Every bind sets both branches fully, so a recycled holder never keeps the highlight of
        // an earlier position.
        if(position==selectedIndex){
            holder.nameView.setTextSize(15);
            holder.lineView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.lineView, View.VISIBLE);
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            holder.nameView.setTextSize(13);
            holder.lineView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.lineView, View.GONE);
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The tag holds the position at bind time; the click reads it back to know which tab was
        // tapped.
        holder.nameView.setTag(position);
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(v.getTag()==null){return;}
                selectedIndex= (int) v.getTag();
                // A full refresh is needed because both the old and the new tab change appearance.
                MainTypeAdapter.this.notifyDataSetChanged();
                // The callback comes after the refresh has been requested, so the listener gets
                // the bean at the new selected index.
                listener.onTypeSelected(beans.get(selectedIndex));
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        TextView nameView;
        View lineView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            nameView= (TextView) itemView.findViewById(R.id.tv_name);
            lineView=itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Implemented by the screen that owns the tabs to react to a style choice, e.g. by loading
     * cases for it.
     */
    public interface MainTypeListener{
        void onTypeSelected(MainCase.MainCaseBean caseBean);
    }
}
