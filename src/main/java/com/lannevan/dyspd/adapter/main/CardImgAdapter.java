/*
 * Binds case-cover cards for a horizontally endless home-page list: the item count reports a huge
 * number whenever there is data, and each position wraps onto the case list by modulo. Each bound
 * card shows the case title and loads its cover with Glide. A click on the card's layout opens
 * DecorateWebView with extras derived from the case's decoration type. The click also reports the
 * event to GrowingIO and Umeng.
 */
package com.lannevan.dyspd.adapter.main;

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

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.main.MainActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.CaseImg;

import java.util.List;

/**
 * 首页设计案例
 */
public class CardImgAdapter extends RecyclerView.Adapter<CardImgAdapter.MyHolder>{

    private Context context;
    /**
     * Read by both the binder and the click listener; the adapter keeps the reference it is given
     * rather than a copy of its own.
     */
    private List<CaseImg> cases;

    public CardImgAdapter(Context context, List<CaseImg> cases) {
        this.context=context;
        this.cases=cases;
    }

    @Override
    public int getItemCount() {
        // Returning Integer.MAX_VALUE lets the list scroll almost without end, while a null or
        // empty list yields zero items so onBindViewHolder is never asked to take a modulo by
        // zero.
        if(cases!=null&&cases.size()>0){
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Wraps the virtual position onto the real list, e.g. with 3 cases position 7 maps to
        // index 7 % 3 = 1.
        CaseImg caseImg=cases.get(position%cases.size());
        if(caseImg==null){return;}
        holder.titleView.setText(caseImg.getTitle());
        String imgurl=caseImg.getImg();

        // The view is tagged with the URL just before the check, so the Glide load below runs only
        // when the URL is non-null.
        holder.imageView.setTag(R.id.imageid,imgurl);
        if(holder.imageView.getTag(R.id.imageid)!=null&&imgurl==holder.imageView.getTag(R.id.imageid)){
            //案例封面图片
            Glide.with(context).load(imgurl).centerCrop().into(holder.imageView);
        }
        // The case is stored on the layout so the shared listener reads the current item from the
        // clicked view instead of capturing a position that recycling would make stale.
        holder.layout.setTag(caseImg);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(v.getTag()==null){return;}
                CaseImg caseImg= (CaseImg) v.getTag();
                Intent intent=new Intent(context, DecorateWebView.class);
                intent.putExtra("id",caseImg.getId());
                intent.putExtra("title",caseImg.getTitle());
                // VR cases also pass the detail URL; only the three named decoration types set a
                // "type" extra, so any other value starts the page without one.
                if(caseImg.getDecoratetype().equals("VR")){
                    intent.putExtra("type",2);
                    intent.putExtra("url",caseImg.getDetailurl());
                }
                if(caseImg.getDecoratetype().equals("硬装")){
                    intent.putExtra("type",12);
                }
                if(caseImg.getDecoratetype().equals("软装")){
                    intent.putExtra("type",7);
                }
                context.startActivity(intent);
                // Tracking runs after the activity start and uses the case id and title under the
                // "案例精选" column with the main page's name.
                GrowingioTracker.trackTrafficWithColumns("案例精选",MainActivity.pageName,caseImg.getId(),caseImg.getTitle());
                MobclickAgent.onEvent(context,"main_case_details");
            }
        });
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item layout's own layout
        // params.
        View view= LayoutInflater.from(context).inflate(R.layout.item_main_type_img,parent,false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        LinearLayout layout;
        ImageView imageView;
        TextView titleView;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            layout= (LinearLayout) itemView.findViewById(R.id.lin_click);
            imageView= (ImageView) itemView.findViewById(R.id.img_head);
            titleView= (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
