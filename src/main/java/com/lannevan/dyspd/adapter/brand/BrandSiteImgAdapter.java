/*
 * Shows site images with three lines of text in a list that appears endless. getItemCount returns
 * Integer.MAX_VALUE whenever the list has entries, and onBindViewHolder maps each position back
 * into the list by modulo. Holders are inflated from item_site and cache their four child views
 * when created.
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

public class BrandSiteImgAdapter extends RecyclerView.Adapter<BrandSiteImgAdapter.MyHolder> {


    private Context context;
    /**
     * The list is only read here. If it is null or empty, getItemCount returns 0, so no bind is
     * requested against it.
     */
    private List<CaseImg> images;

    public BrandSiteImgAdapter(Context context, List<CaseImg> images) {

        this.context = context;
        this.images = images;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_site, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // With 4 images, position 10 maps to 10 % 4 = 2, which is the third entry. The modulo only
        // runs after getItemCount has reported a non-empty list.
        CaseImg caseImg = images.get(i % images.size());
        if (caseImg == null) {
            // A null entry leaves the recycled holder's three texts and image as they were from
            // its previous binding.
            return;
        }
        myHolder.title.setText(caseImg.getTitle());
        myHolder.titleTwo.setText(caseImg.getTitleTwo());
        myHolder.titleThree.setText(caseImg.getTitleThree());
        // The int is passed to Glide's load(Integer), which loads it as a drawable resource id
        // rather than a URL.
        int img = caseImg.getImgUrl();
        myHolder.siteImage .setTag(R.id.image_head,img);
        if (myHolder.siteImage.getTag(R.id.image_head) != null && img == (int) myHolder.siteImage.getTag(R.id.image_head)) {
            Glide.with(context).load(img).into(myHolder.siteImage);
        }

    }

    @Override
    public int getItemCount() {

        if (images != null && images.size() > 0) {
            // An effectively unbounded row count lets scrolling continue, and the modulo in
            // onBindViewHolder recycles the same entries.
            return Integer.MAX_VALUE;
        } else {
            return 0;
        }

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView titleTwo;
        TextView titleThree;
        ImageView siteImage;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            siteImage = itemView.findViewById(R.id.site_image);
            title = itemView.findViewById(R.id.tv_title);
            titleTwo = itemView.findViewById(R.id.tv_title1);
            titleThree = itemView.findViewById(R.id.tv_title2);
        }
    }

}
