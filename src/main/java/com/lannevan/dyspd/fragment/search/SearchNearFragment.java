/*
 * Supplies the store parts of a SearchTabFragment: getNearList by keyword and page, the NearList
 * data, a single-column list, and rows that open ShopDetailsActivity. It overrides setLoaded, so
 * the public static state shows whether results are on screen.
 */
package com.lannevan.dyspd.fragment.search;

import android.os.Handler;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.NearList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;

import java.util.List;

import app.api.ApiClient;

/**
 * 搜索结果页的门店: stores matching the keyword; a tap opens the store.
 */
public class SearchNearFragment extends SearchTabFragment<NearList.NearBean> {
    /** 1 while the results are shown; the store list resets it when a store is opened. */
    public static Integer state = 0;

    @Override
    void request(String name, String page, int what, Handler handler) {
        // The two null arguments leave the other filters unset; in all-items mode name is null as
        // well.
        ApiClient.getNearList(name, page, null, null, what, handler);
    }

    @Override
    List<NearList.NearBean> dataOf(BaseBean reply) {
        return ((NearList) reply).getData();
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    String kindName() {
        return "门店";
    }

    @Override
    void setLoaded(int loaded) {
        // Receives 1 after each page the base class shows and 0 from onDestroyView.
        state = loaded;
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        BaseQuickAdapter<NearList.NearBean, BaseViewHolder> shopAdapter =
                new BaseQuickAdapter<NearList.NearBean, BaseViewHolder>(R.layout.item_search_fragment6, items) {
                    @Override
                    protected void convert(BaseViewHolder helper, NearList.NearBean item) {
                        helper.setText(R.id.tv_title, item.getName())
                                .setText(R.id.tv_des, "设计案例：" + item.getCasecount() + " 套 | 装修工地：" + item.getConstructcount());
                        ImageView image = helper.getView(R.id.img_head);
                        Glide.with(activity).load(item.getImg()).into(image);
                    }
                };
        // The id comes from items at the tapped position; openResult starts the details page and
        // reports the tap.
        shopAdapter.setOnItemClickListener((adapter, view, position) ->
                openResult(ShopDetailsActivity.class, items.get(position).getId(), "SearchNearFragment"));
        return shopAdapter;
    }
}
