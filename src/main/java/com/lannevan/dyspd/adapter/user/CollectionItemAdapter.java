/*
 * Supplies rows to an AdapterView for one kind of collected item, where the kind is the int given
 * to the constructor. getView picks the row layout from that kind when it has to create a view,
 * looks up the child views into an ItemViewHolder and stores the holder as the view's tag. A
 * recycled view hands the holder back through getTag. The row count is fixed at ten, and getItem
 * and getItemId both return the position itself.
 */
package com.lannevan.dyspd.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.ixlevan.utils.library.view.HorizontalListView;

public class CollectionItemAdapter extends BaseAdapter {


    private Context context;

    private DesignerTagAdapter designerTagAdapter;

    /**
     * Chooses the row layout in getView: kinds 0, 4, 6 and 7 share the details layout, 1 uses the
     * designer layout, 2 the photo layout, 5 the construction layout, and 3 and 8 get an empty
     * View.
     */
    private int type;

    public CollectionItemAdapter(Context context, int type) {
        this.context = context;
        this.type = type;

    }

    @Override
    public int getCount() {
        // Ten rows are reported whatever the type.
        return 10;
    }

    @Override
    public Object getItem(int position) {
        // The item is the position boxed as an Integer, e.g. 3 for the fourth row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        // Because type cannot change after construction, any recycled convertView already has the
        // layout this adapter's kind needs, so reusing it together with its tag stays consistent.
        if (convertView == null) {
            itemViewHolder = new ItemViewHolder();
            switch (type) {
                case 0:
                case 4:
                case 6:
                case 7:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_coll_details, null);
                    itemViewHolder.imgHead = (ImageView) convertView.findViewById(R.id.img_head);
                    itemViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                    itemViewHolder.tvDes = (TextView) convertView.findViewById(R.id.tv_des);
                    itemViewHolder.tvCancle = (TextView) convertView.findViewById(R.id.tv_cancle);
                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_coll_designer, null);
                    itemViewHolder.imgHead = (ImageView) convertView.findViewById(R.id.img_head);
                    itemViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                    itemViewHolder.tvYear = (TextView) convertView.findViewById(R.id.tv_year);
                    itemViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                    itemViewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
                    itemViewHolder.listTag = (HorizontalListView) convertView.findViewById(R.id.list_tag);
                    itemViewHolder.tvCancle = (TextView) convertView.findViewById(R.id.tv_cancle);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_coll_photo, null);
                    itemViewHolder.imgHead = (ImageView) convertView.findViewById(R.id.img_head);
                    itemViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                    itemViewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
                    break;
                case 3:
                    // Kinds 3 and 8 get a bare View with no children, so every field of their
                    // holder stays null.
                    convertView = new View(context);
                    break;
                case 5:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_coll_construction, null);
                    itemViewHolder.imgHead = (ImageView) convertView.findViewById(R.id.img_head);
                    itemViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                    itemViewHolder.tvDes = (TextView) convertView.findViewById(R.id.tv_des);
                    itemViewHolder.tvCancle = (TextView) convertView.findViewById(R.id.tv_cancle);
                    itemViewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
                    break;
                case 8:
                    convertView = new View(context);
                    break;
            }
            // Keeping the holder as the tag lets the else branch get it back without repeating the
            // findViewById lookups.
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Holds the child views of every layout together; each layout fills only its own subset and
     * leaves the rest null, e.g. listTag is set only for kind 1.
     */
    private class ItemViewHolder {
        ImageView imgHead;
        TextView tvName, tvDes, tvCancle;
        TextView tvYear, tvTitle, tvType;
        HorizontalListView listTag;
    }
}
