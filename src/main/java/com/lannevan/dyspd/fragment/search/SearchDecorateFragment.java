/*
 * Supplies the article parts of a SearchTabFragment: a searchNews call by keyword and page, the
 * MainDecorate data list, a single-column list, and rows that show the title, column name and
 * subtitle. Unlike the other tabs, a tap is handled here rather than by openResult.
 */
package com.lannevan.dyspd.fragment.search;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.MainDecorate;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;

import java.util.List;

import app.api.ApiClient;

/**
 * 搜索结果页的装修攻略（全部页第 4 栏的"更多"打开）: the articles whose title, subtitle or column match the keyword;
 * a row opens the article as the 全部 page's 装修攻略 rows do (DecorateWebView type 3).
 */
public class SearchDecorateFragment extends SearchTabFragment<MainDecorate.DataBean> {

    @Override
    void request(String name, String page, int what, Handler handler) {
        // In all-items mode the base class passes null as name, so this one call serves both the
        // keyword search and the fallback listing.
        ApiClient.searchNews(name, page, what, handler);
    }

    @Override
    List<MainDecorate.DataBean> dataOf(BaseBean reply) {
        // Called only for a successful reply; the base class appends the returned list to items.
        return ((MainDecorate) reply).getData();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        BaseQuickAdapter<MainDecorate.DataBean, BaseViewHolder> rows =
                new BaseQuickAdapter<MainDecorate.DataBean, BaseViewHolder>(R.layout.item_search_fragment4, items) {
                    @Override
                    protected void convert(BaseViewHolder helper, MainDecorate.DataBean item) {
                        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_cname, item.getCname())
                                .setText(R.id.tv_des, item.getSubtitle());
                        Glide.with(context).load(item.getImg()).into((ImageView) helper.getView(R.id.img_head));
                    }
                };
        // Builds the intent itself so it can add the type and title extras; unlike openResult, it
        // does not call GrowingioTracker.
        rows.setOnItemClickListener((adapter, view, position) -> {
            MainDecorate.DataBean item = items.get(position);
            Intent intent = new Intent(context, DecorateWebView.class);
            intent.putExtra("type", 3);
            intent.putExtra("id", item.getId());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("urlNameVar", "SearchDecorateFragment");
            intent.putExtra("pageNameVar", "导航搜索结果页");
            startActivity(intent);
        });
        return rows;
    }

    /**
     * One article per row, unlike the two-column case and site grids.
     */
    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    String kindName() {
        return "装修攻略";
    }
}
