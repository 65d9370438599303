/*
 * Supplies the construction-site parts of a SearchTabFragment: the request by keyword and page,
 * the reply's site list, a two-column grid, and rows that open ContrucDetailsActivity. It also
 * overrides setLoaded, so the public static searchFlag follows whether results are on screen.
 */
package com.lannevan.dyspd.fragment.search;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.view.OvalImageView;

import java.util.List;

import app.api.ApiClient;

/**
 * 搜索结果页的工地: construction sites matching the keyword, two to a row; a tap opens the site.
 */
public class SearchConstructionFragment extends SearchTabFragment<ConstructionList.ConstructionBean> {
    /** 1 while the results are shown; the site lists reset it when a site is opened. */
    public static int searchFlag = 0;

    @Override
    void request(String name, String page, int what, Handler handler) {
        // Only the keyword and the page vary between calls; the remaining arguments are fixed.
        ApiClient.getConstructionList(null, name, page, "", "", null, "hmm", what, handler);
    }

    @Override
    List<ConstructionList.ConstructionBean> dataOf(BaseBean reply) {
        // Cast to ConstructionList; the base class calls this only after isSussess is true.
        return ((ConstructionList) reply).getData();
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    String kindName() {
        return "工地";
    }

    @Override
    void setLoaded(int loaded) {
        // The base class passes 1 after each page it shows and 0 from onDestroyView, so searchFlag
        // stays 1 from the first shown page until the view is destroyed, unless another screen
        // resets it first.
        searchFlag = loaded;
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        BaseQuickAdapter<ConstructionList.ConstructionBean, BaseViewHolder> siteAdapter =
                new BaseQuickAdapter<ConstructionList.ConstructionBean, BaseViewHolder>(R.layout.item_search_fragment7, items) {
                    @Override
                    protected void convert(BaseViewHolder helper, ConstructionList.ConstructionBean item) {
                        helper.setText(R.id.tv_name, item.getName())
                                .setText(R.id.tv_style, "#" + item.getLoupanname() + " #" + item.getStage() + " #" + item.getSquare());
                        OvalImageView image = helper.getView(R.id.corner_im);
                        Glide.with(activity).load(item.getImg()).into(image);
                    }
                };
        // Reads the id from items at the tapped position and hands it to openResult with this
        // fragment's name as urlNameVar; openResult also reports the tap.
        siteAdapter.setOnItemClickListener((adapter, view, position) ->
                openResult(ContrucDetailsActivity.class, items.get(position).getId(), "SearchConstructionFragment"));
        return siteAdapter;
    }
}
