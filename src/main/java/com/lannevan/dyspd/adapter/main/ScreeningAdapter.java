/*
 * Lists screening filter options, each a ScreeningBean, with a synthetic first entry of id -1, and
 * tracks one selected row. The type passed to the constructor picks the row layout and which view
 * carries the highlight, the tag and the click. Type 0 uses the store layout with an image and
 * reacts on the whole layout, while any other type reacts on the name text only. A tap stores that
 * row as selected, redraws all rows and passes the tapped bean, read from the view's tag, to the
 * ScreeningClickListener as a plain Object.
 */
package com.lannevan.dyspd.adapter.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.Screening;

import java.util.List;

public class ScreeningAdapter extends RecyclerView.Adapter<ScreeningAdapter.ScreeningViewHolder> {
    private Context context;
    private List<Screening.ScreeningBean> items;
    private ScreeningClickListener listener;
    /**
     * selectedPosition starts at 0, which after the prepend is the synthetic entry, so that entry
     * is highlighted first.
     */
    private int type, selectedPosition = 0;
    private boolean initialized = false;

    public ScreeningAdapter(Context context, List<Screening.ScreeningBean> items, int type, ScreeningClickListener listener) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.listener = listener;
        // Prepend an "all" entry to the list
        if(items!=null){
            Screening.ScreeningBean bean = new Screening.ScreeningBean();
            bean.setId(-1);
            bean.setName("全部");
            // The insert goes into the caller's own list object and shifts every original item
            // down by one; with three input items the adapter shows four, and original index 0 is
            // at position 1. A null list stays null and gives zero rows.
            this.items.add(0, bean);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ScreeningViewHolder myHolder, final int position) {
        final Screening.ScreeningBean item = items.get(position);

        // The holder finds storeLayout and headImage only for type 0, so this non-zero branch
        // touches nameView alone.
        if (type != 0) {
            if (selectedPosition == position) {
                myHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_screening_style_click));
                myHolder.nameView.setTextColor(context.getResources().getColorStateList(R.color.color_D4C09B));
            } else {
                myHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_screening_style));
                myHolder.nameView.setTextColor(context.getResources().getColorStateList(R.color.color_00463E));
            }
            // The bean itself becomes the tag, and the click handler forwards that tag to the
            // listener.
            myHolder.nameView.setTag(item);
            myHolder.nameView.setText(item.getName());
        } else {
            if (selectedPosition == position) {
                myHolder.storeLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_screening_style_click));
                myHolder.nameView.setTextColor(context.getResources().getColorStateList(R.color.color_D4C09B));
            } else {
                myHolder.storeLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_screening_style));
                myHolder.nameView.setTextColor(context.getResources().getColorStateList(R.color.color_00463E));
            }
            myHolder.storeLayout.setTag(item);
            myHolder.nameView.setText(item.getName());
             // The synthetic entry is recognised by its name, not by its id of -1, and it shows a
             // bundled image instead of a loaded one.
             if (item.getName().equals("全部")) {
                 myHolder.headImage.setImageResource(R.mipmap.black_all);
            } else {
                 // Tag the image view with its URL and only load when the tag still matches
                 String img =item.getImg();
                 // The keyed tag leaves the view's plain tag slot free.
                 myHolder.headImage.setTag(R.id.imageid, img);
                 if (myHolder.headImage.getTag(R.id.imageid) != null&&img== myHolder.headImage.getTag(R.id.imageid)) {
                     Glide.with(context).load(img).centerCrop().into(myHolder.headImage);
                 }
            }

        }

        // The listener goes on the same view that received the tag in the branches above, so
        // v.getTag() returns this row's bean.
        if (type == 0) {
            myHolder.storeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // position is the value captured when this row was bound; the rebind after
                    // notifyDataSetChanged replaces this listener with one that holds the current
                    // position.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onItemClick(v.getTag());
                }
            });
        } else {
            myHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onItemClick(v.getTag());
                }
            });
        }


    }

    @Override
    public ScreeningViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int viewType) {
        View view = null;
        // The layout depends only on the adapter-wide type and never on viewType, so all rows in
        // one adapter share a layout; types other than 0 and 1 use the case layout.
        switch (type) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_screening_stype, viewGroup, false);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_screening_store, viewGroup, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_screening_case, viewGroup, false);
                break;
        }
        return new ScreeningViewHolder(view);
    }




    @Override
    public int getItemCount() {
        // The count includes the prepended entry.
        return items == null ? 0 : items.size();
    }

    public class ScreeningViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView headImage;
        RelativeLayout storeLayout;


        public ScreeningViewHolder(@NonNull View itemView) {
            super(itemView);
            if (type == 0) {
                storeLayout = (RelativeLayout) itemView.findViewById(R.id.rel_store);
                headImage = (ImageView) itemView.findViewById(R.id.img_head);
            }
            nameView = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }

    public interface ScreeningClickListener {
        /**
         * The argument is the tapped ScreeningBean typed as Object, so callers have to cast it.
         */
        void onItemClick(Object item);
    }
}
