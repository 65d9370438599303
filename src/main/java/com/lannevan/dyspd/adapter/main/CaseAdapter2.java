/*
 * Feeds a RecyclerView with case cards that repeat without end. getItemCount reports
 * Integer.MAX_VALUE whenever the list has items, and onBindViewHolder maps each position back onto
 * the list with a modulo. Each bound card shows a title and a Glide-loaded image. Tapping a card
 * opens DecorateWebView with the case id, the title and a type chosen from the decorate type
 * string, then records GrowingIO and Umeng events.
 */
package com.lannevan.dyspd.adapter.main;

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
 * 循环展示案例列表
 */
public class CaseAdapter2 extends RecyclerView.Adapter<CaseAdapter2.CaseViewHolder> {
    private List<CaseImg> cases;
    private Context context;

    public CaseAdapter2(Context context, List<CaseImg> cases) {
        this.context = context;
        this.cases = cases;
    }

    @Override
    public void onBindViewHolder(@NonNull CaseViewHolder myHolder, int i) {
        // Wraps the huge adapter position onto the real list, so with 3 cases position 7 shows
        // index 1. A null entry leaves the recycled card showing its previous content.
        final CaseImg aCase = cases.get(i % cases.size());
        if (aCase == null) {
            return;
        }
        myHolder.tvTitle.setText(aCase.getTitle());
        String caseimg = aCase.getImg();
        myHolder.imgHead.setTag(R.id.imageid, caseimg);
        // The tag was set one line above, so this test passes whenever the image string is
        // non-null. A null image therefore skips the Glide load.
        if (myHolder.imgHead.getTag(R.id.imageid) != null && caseimg == myHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(caseimg).centerCrop().into(myHolder.imgHead);
        }
        // The listener reads the case from the view's tag rather than the captured variable, so
        // the click uses whatever case was bound to this view last.
        myHolder.linClick.setTag(aCase);
        myHolder.linClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v.getTag() == null) {
                    return;
                }
                CaseImg mcase = (CaseImg) v.getTag();
                Intent intent = new Intent(context, DecorateWebView.class);
                intent.putExtra("id", mcase.getId());
                intent.putExtra("title", mcase.getTitle());
                // Maps the decorate type to the type extra: "VR" gives 2 and also passes the
                // detail url, 硬装 gives 12, and 软装 gives 7. Any other value starts the activity
                // with no type extra.
                if (mcase.getDecoratetype().equals("VR")) {
                    intent.putExtra("type", 2);
                    intent.putExtra("url", mcase.getDetailurl());
                }
                if (mcase.getDecoratetype().equals("硬装")) {
                    intent.putExtra("type", 12);
                }
                if (mcase.getDecoratetype().equals("软装")) {
                    intent.putExtra("type", 7);
                }
                context.startActivity(intent);
                //growingio埋点
                GrowingioTracker.trackTrafficWithColumns("案例精选", MainActivity.pageName, mcase.getId(), mcase.getTitle());
                MobclickAgent.onEvent(context, "main_case_details");
            }
        });
    }

    @Override
    public CaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_type_img, viewGroup, false);
        return new CaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows. This also keeps onBindViewHolder from taking a modulo
        // by zero.
        if (cases != null && cases.size() > 0) {
            return Integer.MAX_VALUE;
        } else {
            return 0;
        }
    }

    public class CaseViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linClick;
        ImageView imgHead;
        TextView tvTitle;

        public CaseViewHolder(@NonNull View itemView) {
            super(itemView);
            linClick = itemView.findViewById(R.id.lin_click);
            imgHead = itemView.findViewById(R.id.img_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
