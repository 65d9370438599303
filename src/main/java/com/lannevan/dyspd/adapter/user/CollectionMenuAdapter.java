/*
 * Shows collection categories in a RecyclerView, each row with a name, an icon and optionally a
 * count, and opens the matching collection screen when a row is tapped. The three lists passed in
 * are read at the same position, so nameList sets the row count and imgList, and numList when
 * used, must be at least that long. onCreateViewHolder inflates a row and the holder finds its
 * views. onBindViewHolder fills them and stores the position as the row's tag, which the click
 * listener maps to one of ten activities for positions 0 to 9.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.user.collection.CollDecorateActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionBuildingActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionCaseActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionConstructionActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionDesignerActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionGalleryActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionNearActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionSoftActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionVRActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionVideoActivity;

import java.util.List;

public class CollectionMenuAdapter extends RecyclerView.Adapter<CollectionMenuAdapter.CollectionMenuViewHolder> {

    private Context context;
    private List<String> nameList;
    /**
     * Drawable resource ids, one per position, matching nameList.
     */
    private List<Integer> imgList;
    /**
     * Per-category counts, used only when the list has exactly ten entries.
     */
    private List<Integer> numList;

    public CollectionMenuAdapter(Context context, List<String> nameList, List<Integer> imgList, List<Integer> numList) {
        this.context = context;
        this.nameList = nameList;
        this.imgList = imgList;
        this.numList = numList;
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionMenuViewHolder myHolder, final int position) {
        myHolder.tvName.setText(nameList.get(position));
        myHolder.imgHead.setImageDrawable(context.getResources().getDrawable(imgList.get(position)));
        // Counts are written only when numList has ten entries, one for each menu position 0 to 9;
        // any other size, such as an empty list, leaves tvNum's current text as it is.
        if (numList.size() == 10) {
            myHolder.tvNum.setText(String.valueOf(numList.get(position)));
        }

        // The tag is rewritten on every bind, so a recycled holder reports the position it was
        // last bound to when clicked.
        myHolder.linCollection.setTag(position);
        myHolder.linCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int positions = (int) v.getTag();
                Intent intent = new Intent();
                // The case order must match the order of names and icons passed in, because the
                // same index picks both the label shown and the screen opened; e.g. position 7
                // opens CollDecorateActivity.
                switch (positions) {
                    case 0:
                        intent.setClass(context, CollectionCaseActivity.class);
                        break;
                    case 1://设计师
                        intent.setClass(context, CollectionDesignerActivity.class);
                        break;
                    case 2://图片
                        intent.setClass(context, CollectionGalleryActivity.class);
                        break;
                    case 3://VR视角
                        intent.setClass(context, CollectionVRActivity.class);
                        break;
                    case 4://施工
                        intent.setClass(context, CollectionConstructionActivity.class);
                        break;
                    case 5://楼盘
                        intent.setClass(context, CollectionBuildingActivity.class);
                        break;
                    case 6://附近
                        intent.setClass(context, CollectionNearActivity.class);
                        break;
                    case 7://装修日志
                        intent.setClass(context, CollDecorateActivity.class);
                        break;
                    case 8:
                        intent.setClass(context, CollectionVideoActivity.class);
                        break;
                    case 9:
                        intent.setClass(context, CollectionSoftActivity.class);
                        break;
                }
                // No task flags are added to the intent, so context is expected to be an Activity
                // for this start to go through.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public CollectionMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against viewGroup with attachToRoot false applies the row's layout parameters,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, viewGroup, false);
        CollectionMenuViewHolder viewHolder = new CollectionMenuViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Only nameList decides the row count.
        return nameList.size();
    }

    /**
     * Caches the row's container, icon, name and count views so binding needs no further lookups.
     */
    public class CollectionMenuViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linCollection;
        private ImageView imgHead;
        TextView tvName, tvNum;

        public CollectionMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            linCollection = (LinearLayout) itemView.findViewById(R.id.lin_collection);
            imgHead = (ImageView) itemView.findViewById(R.id.img_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
        }

    }
}
