/*
 * Shows screening options as a list of tappable labels and highlights the checked one with a
 * bottom drawable. A tap either checks the tapped item and makes its id the selected one, or
 * unchecks it. Either way every row is then rebound, and binding unchecks any item whose id
 * differs from selectedId. The check flag is written into the beans themselves, so it survives
 * rebinding.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.Screening;

import java.util.List;

public class ScreeningAdapter extends RecyclerView.Adapter<ScreeningAdapter.ScreeningViewHolder> {

    /**
     * The list passed to the constructor is held directly, so binding and getItemCount read
     * whatever that list contains.
     */
    private List<Screening.ScreeningBean> items;

    /**
     * Id of the last item checked by a tap; starts at 0 and is not reset when that item is
     * unchecked.
     */
    private int selectedId = 0;

    public ScreeningAdapter(List<Screening.ScreeningBean> fruitList) {
        items = fruitList;
    }

    @Override
    public void onBindViewHolder(final ScreeningViewHolder holder, int position) {
        // Example: items have ids 1, 2 and 3, and item 2 is checked when the user taps item 3.
        // selectedId becomes 3, the full rebind then unchecks item 2 and clears its background,
        // and item 3 gets the highlight.
        final Screening.ScreeningBean item = items.get(position);
        holder.nameView.setText(item.getName().trim());

        if (selectedId!=item.getId()){
            item.setCheck(false);
            holder.nameView.setBackgroundResource(0);
        }
        if (selectedId==item.getId()&&item.getCheck()){
            holder.nameView.setBackgroundResource(R.drawable.case_select_bottom);
        }
        // The bean is stored as the tag so the click handler acts on whichever item this row
        // currently shows.
        holder.nameView.setTag(item);
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Screening.ScreeningBean sb = (Screening.ScreeningBean) v.getTag();
                if (sb.getCheck()){
                    sb.setCheck(false);
                    holder.nameView.setBackgroundResource(0);
                }else {
                    selectedId = sb.getId();
                    sb.setCheck(true);
                    holder.nameView.setBackgroundResource(R.drawable.case_select_bottom);
                }
                // Rebinding all rows is what clears the check on the previously selected item.
                notifyItemRangeChanged(0,items.size());
            }
        });
    }

    @Override
    public ScreeningViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View fruitView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_case_select_stype, null, false);
        ScreeningViewHolder holder = new ScreeningViewHolder(fruitView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ScreeningViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public ScreeningViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.fruit_name);
        }

    }
}
