/*
 * Shows screening items as a list of names in which at most one row is highlighted as selected.
 * The adapter keeps the selected id in a field and stores the selection on each item through its
 * check flag. Row clicks update both, and then a full rebind clears the flag on every row whose id
 * differs.
 */
package com.lannevan.dyspd.app.CaseSelect;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.Screening;

import java.util.List;

public class FruitAdapter extends RecyclerView.Adapter<FruitAdapter.FruitViewHolder> {
    private List<Screening.ScreeningBean> items;

    public FruitAdapter(List<Screening.ScreeningBean> list){
        this.items = list;
    }

    /**
     * Id of the most recently selected item; it starts at 0, so an item with id 0 starts
     * highlighted only if its check flag is already set.
     */
    private int  selectedId = 0;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FruitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_select_stype, null, false);
        FruitViewHolder holder = new FruitViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FruitViewHolder holder, final int position) {
        final Screening.ScreeningBean item = items.get(position);

        holder.nameText.setText(item.getName().trim());
        // On bind, any row whose id is not the selected one has its check flag cleared, which is
        // how choosing a new row deselects the old one.
        if (selectedId != item.getId()) {

            item.setCheck(false);
            holder.nameText.setBackgroundResource(0);
        }
        if (selectedId == item.getId() && item.getCheck()) {
            holder.nameText.setBackgroundResource(R.drawable.case_select_bottom);

        }

        holder.nameText.setTag(item);
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Screening.ScreeningBean data = (Screening.ScreeningBean) v.getTag();
                // Tapping a checked row unchecks it but keeps selectedId unchanged; tapping an
                // unchecked row makes it the selection.
                if (data.getCheck()) {
                    data.setCheck(false);
                    holder.nameText.setBackgroundResource(0);

                } else {
                    selectedId = data.getId();
                    data.setCheck(true);
                    holder.nameText.setBackgroundResource(R.drawable.case_select_bottom);
                }
                // Rebinds every row so the check above runs: with rows 3 and 5 and row 3 selected,
                // tapping row 5 sets selectedId to 5, and the rebind clears row 3's flag and
                // background.
                notifyItemRangeChanged(0,items.size());

            }
        });
    }




    static class FruitViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        public FruitViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.fruit_name);

        }
    }
}
