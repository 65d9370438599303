/*
 * Binds hot-city entries to rows that show the city name and an image, and passes a tapped city's
 * name back to the hosting SelectCityActivity. The entries 全国 and 我的附近 use bundled icons, and
 * every other city loads its image through Glide. The activity given to the constructor must be a
 * SelectCityActivity, because the click handler casts it to one. A null list shows no rows.
 */
package com.lannevan.dyspd.adapter.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.main.SelectCityActivity;
import com.ixlevan.utils.library.bean.HotCity;

import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    private List<HotCity.HotCityBean> cities;
    private Activity activity;

    public HotCityAdapter(Activity activity, List<HotCity.HotCityBean> cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder myHolder, int i) {
        HotCity.HotCityBean city = cities.get(i);
        if (city == null) {
            return;
        }
        String mcity = city.getCityname();
        myHolder.tvCity.setText(mcity);
        // Exact string matches choose the bundled icon. Every other name loads city.getImg() with
        // a center crop.
        if (mcity.equals("全国")) {
            myHolder.imgCity.setImageResource(R.mipmap.total_city);
        } else if (mcity.equals("我的附近")) {
            myHolder.imgCity.setImageResource(R.mipmap.location_city);
        } else {
            Glide.with(activity).load(city.getImg()).centerCrop().into(myHolder.imgCity);
        }
        //设置tag为城市，点击的值，将数据赋值给activity那个地方的变量
        myHolder.imgCity.setTag(mcity);
        myHolder.imgCity.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v.getTag() == null) {
                    return;
                }
                // Only the name string stored in the tag reaches selectCity, not the HotCityBean.
                String city = v.getTag().toString();
                ((SelectCityActivity) activity).selectCity(city);
            }
        });
    }

    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hot_city, viewGroup, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCity;
        TextView tvCity;

        public HotCityViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCity = itemView.findViewById(R.id.img_city);
            tvCity = itemView.findViewById(R.id.tv_city);
        }
    }

    /**
     * Callback shape that takes the whole bean. The click path above calls selectCity with just
     * the name.
     */
    public interface OnCitySelectListener {
        void onCitySelected(HotCity.HotCityBean city);
    }
}
