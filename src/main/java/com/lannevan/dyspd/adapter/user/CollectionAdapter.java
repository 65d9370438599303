/*
 * Shows collection categories as rows, each with an icon, a title and an optional count, and opens
 * a matching activity when a row is tapped. The three lists are read in parallel by adapter
 * position. onCreateViewHolder inflates item_collection and MyHolder looks up its four views once.
 * onBindViewHolder fills those views and attaches a click listener that reads the position back
 * from the row's tag and chooses the target activity by index.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.MyHolder> {
    private Context context;
    /**
     * Titles decide the item count, while icons and counts are indexed by the same position, so
     * icons must be at least as long as titles.
     */
    private List<String> titles;
    private List<Integer> icons;
    private List<Integer> counts;

    public CollectionAdapter(Context context, List<String> titles, List<Integer> icons, List<Integer> counts) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
        this.counts = counts;
    }

    @Override
    public int getItemCount() {
        // The count comes from titles alone, but binding position p also reads icons.get(p) and,
        // when shown, counts.get(p), so a shorter icons or counts list throws
        // IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public CollectionAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayout;
        private ImageView iconView;
        TextView nameText;
        TextView countText;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.lin_collection);
            iconView = itemView.findViewById(R.id.img_head);
            nameText = itemView.findViewById(R.id.tv_name);
            countText = itemView.findViewById(R.id.tv_num);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionAdapter.MyHolder holder, int position) {
        holder.nameText.setText(titles.get(position));
        // Icons holds drawable resource IDs, resolved through the context's resources on each
        // bind.
        holder.iconView.setImageDrawable(context.getResources().getDrawable(icons.get(position)));
        // With any other size, including an empty list, setText is skipped and the count view is
        // not changed here.
        if (counts.size() == 10) {//有数量 总共10个
            holder.countText.setText(String.valueOf(counts.get(position)));
        }
        // Storing the position in the tag lets the shared listener tell which row was tapped. The
        // tag is rewritten on every bind, so a recycled row reports its current position.
        holder.linearLayout.setTag(position);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tag is always the Integer set in onBindViewHolder, so the unboxing cast
                // holds.
                int pos = (int) v.getTag();
                Intent intent=new Intent();
                // Positions 0 to 9 map to ten screens, as in CollectionMenuAdapter.
                switch (pos){
                    case 0:
                        intent.setClass(context, CollectionCaseActivity.class);
                        break;
                    case 1:
                        intent.setClass(context, CollectionDesignerActivity.class);
                        break;
                    case 2:
                        intent.setClass(context, CollectionGalleryActivity.class);
                        break;
                    case 3:
                        intent.setClass(context, CollectionVRActivity.class);
                        break;
                    case 4:
                        intent.setClass(context, CollectionConstructionActivity.class);
                        break;
                    case 5:
                        intent.setClass(context, CollectionBuildingActivity.class);
                        break;
                    case 6:
                        intent.setClass(context,CollectionNearActivity.class);
                        break;
                    case 7:
                        intent.setClass(context, CollDecorateActivity.class);
                        break;
                    case 8:
                        intent.setClass(context, CollectionVideoActivity.class);
                        break;
                    case 9:
                        intent.setClass(context, CollectionSoftActivity.class);
                        break;
                }
                // The activity is started from the adapter's context, so tapping position 3, for
                // example, starts CollectionVRActivity.
                context.startActivity(intent);

            }
        });

    }
}
