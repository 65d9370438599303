/*
 * Shows cover images with two lines of title text in a list that appears to loop without end.
 * getItemCount reports Integer.MAX_VALUE for any non-empty list, and onBindViewHolder maps each
 * adapter position back into the list with a modulo. Each holder is inflated from item_cover and
 * finds its three child views once.
 */
package com.lannevan.dyspd.adapter.brand;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.CaseImg;

import java.util.List;

/**
 * 封面图adapter，列表无限循环
 */

public class BrandCardImgAdapter extends RecyclerView.Adapter<BrandCardImgAdapter.MyHolder> {


    /**
     * A null or empty list makes getItemCount return 0, so onBindViewHolder never runs and the
     * modulo never divides by zero.
     */
    private List<CaseImg> images;
    private Context context;

    public BrandCardImgAdapter(Context context, List<CaseImg> images) {

        this.context = context;
        this.images = images;

    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {

        // Wraps the position back into the list. For example, with 3 images, position 7 maps to 7
        // % 3 = 1, which is the second image.
        CaseImg caseImg = images.get(i % images.size());
        if (caseImg == null) {
            // A null entry skips binding, so the recycled holder keeps the text and image from its
            // last use.
            return;
        }
        myHolder.title.setText(caseImg.getTitle());
        myHolder.titleTwo.setText(caseImg.getTitleTwo());
        // The int from getImgUrl goes to Glide's load(Integer) overload, which treats it as a
        // drawable resource id.
        int img = caseImg.getImgUrl();
        myHolder.imageHead.setTag(R.id.image_head,img);
        if (myHolder.imageHead.getTag(R.id.image_head) != null && img == (int) myHolder.imageHead.getTag(R.id.image_head)) {
            Glide.with(context).load(img).into(myHolder.imageHead);
        }

    }

    @Override
    public int getItemCount() {
        if (images != null && images.size() > 0) {
            // Reporting the largest int lets the user keep scrolling, while every row repeats one
            // of the same few images.
            return Integer.MAX_VALUE;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_cover,viewGroup,false);

        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView titleTwo;
        ImageView imageHead;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imageHead = itemView.findViewById(R.id.image_head);
            title = itemView.findViewById(R.id.tv_tittle);
            titleTwo = itemView.findViewById(R.id.tv_tittle1);
        }

    }
}
