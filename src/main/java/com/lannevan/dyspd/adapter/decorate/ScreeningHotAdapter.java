/*
 * A single-choice RecyclerView list that keeps its selection in each bean's check flag, not in the
 * adapter. onBindViewHolder shows img_ok for a checked bean. Its tap handler clears every flag and
 * then sets the tapped bean to the opposite of its old state. getSelected reads the choice back
 * from the same list.
 */
package com.lannevan.dyspd.adapter.decorate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.Screening;

import java.util.List;

/**
 * 筛选抽屉里的单选列表（设计师列表的风格、门店）：选中项显示 img_ok；点选中项取消，点其他项改选它。
 * 选择记在各项的 check 上。
 */
public class ScreeningHotAdapter extends RecyclerView.Adapter<ScreeningHotAdapter.ViewHolder> {

    private List<Screening.ScreeningBean> items;

    public ScreeningHotAdapter(List<Screening.ScreeningBean> items) {
        this.items = items;
    }

    /** The chosen item, or null. */
    public Screening.ScreeningBean getSelected() {
        // Returns the first checked bean in list order. A tap leaves at most one bean checked, but
        // if the list arrives with several checked, this returns the first of them.
        for (Screening.ScreeningBean item : items) {
            if (item.getCheck()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screening_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Screening.ScreeningBean item = items.get(position);
        holder.tvName.setText(item.getName());
        // INVISIBLE, unlike GONE, keeps the tick's space in the layout.
        holder.imgOk.setVisibility(item.getCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.relSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is read before the loop clears all flags; read afterwards, it
                // would always be true, and a second tap could never deselect.
                boolean chosen = !item.getCheck();
                for (Screening.ScreeningBean other : items) {
                    other.setCheck(false);
                }
                item.setCheck(chosen);
                // Rebinds every row, so the tick on the previous choice disappears as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rel_select)
        RelativeLayout relSelect;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_ok)
        ImageView imgOk;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
