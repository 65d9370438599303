/*
 * Supplies the designer parts of a SearchTabFragment: getDesignerList by keyword (null in
 * all-items mode) and page, the DesignerList data, a single-column list, and rows that open
 * DesignerDetailsActivity through openResult.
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
import com.ixlevan.utils.library.bean.DesignerList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;

import java.util.List;

import app.api.ApiClient;

/**
 * 搜索结果页的设计师: designers matching the keyword; a tap opens the designer.
 */
public class SearchDesignerFragment extends SearchTabFragment<DesignerList.DesignerBean> {

    @Override
    void request(String name, String page, int what, Handler handler) {
        // Only the keyword and page are sent; a page shorter than ApiClient.pageSize makes the
        // base class turn off load-more.
        ApiClient.getDesignerList(name, page, what, handler);
    }

    @Override
    List<DesignerList.DesignerBean> dataOf(BaseBean reply) {
        return ((DesignerList) reply).getData();
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    String kindName() {
        return "设计师";
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        BaseQuickAdapter<DesignerList.DesignerBean, BaseViewHolder> designerAdapter =
                new BaseQuickAdapter<DesignerList.DesignerBean, BaseViewHolder>(R.layout.item_search_fragment6, items) {
                    @Override
                    protected void convert(BaseViewHolder helper, DesignerList.DesignerBean item) {
                        helper.setText(R.id.tv_title, item.getName())
                                .setText(R.id.tv_des, item.getDlevel() + " | " + item.getDstyle());
                        ImageView image = helper.getView(R.id.img_head);
                        Glide.with(activity).load(item.getImg()).into(image);
                    }
                };
        // position indexes items, so the id is that designer's; openResult also reports the tap
        // with the saved SEARCH_TYPE.
        designerAdapter.setOnItemClickListener((adapter, view, position) ->
                openResult(DesignerDetailsActivity.class, items.get(position).getId(), "SearchDesignerFragment"));
        return designerAdapter;
    }
}
