/*
 * Supplies the case-specific parts of a SearchTabFragment. The base class calls request with the
 * keyword (or null for all cases) and a page number, passes the reply through dataOf into items,
 * and the two-column grid adapter built here renders items. A tap on a row goes through the base
 * class's openResult.
 */
package com.lannevan.dyspd.fragment.search;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CaseList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.view.OvalImageView;

import java.util.List;

import app.api.ApiClient;

/**
 * 搜索结果页的案例: cases matching the keyword, two to a row; a tap opens the case.
 */
public class SearchCaseFragment extends SearchTabFragment<CaseList.CaseListBean> {
    /**
     * Filled by the binder; list() returns it, so the base class sets the layout manager and
     * adapter on this view instead of on listView.
     */
    RecyclerView recyclerView;

    @Override
    RecyclerView list() {
        return recyclerView;
    }

    @Override
    void request(String name, String page, int what, Handler handler) {
        // Only the keyword and the page vary between calls; the other filters are null or empty.
        ApiClient.getCaseList(null, null, null, null, name, page, "", "", what, handler);
    }

    @Override
    List<CaseList.CaseListBean> dataOf(BaseBean reply) {
        // The base class calls this only for a reply whose isSussess is true, then appends the
        // returned list to items.
        return ((CaseList) reply).getData();
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    String kindName() {
        return "案例";
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        BaseQuickAdapter<CaseList.CaseListBean, BaseViewHolder> caseAdapter =
                new BaseQuickAdapter<CaseList.CaseListBean, BaseViewHolder>(R.layout.item_case_fragment, items) {
                    @Override
                    protected void convert(BaseViewHolder helper, CaseList.CaseListBean item) {
                        helper.setText(R.id.tv_name, item.getName())
                                .setText(R.id.tv_style, "#" + item.getHousetype() + " #" + item.getDstyle() + " #" + item.getSquare());
                        OvalImageView image = helper.getView(R.id.oiv_search);
                        Glide.with(activity).load(item.getImg()).into(image);
                    }
                };
        // position indexes items, the same list the adapter renders, so the tapped case's id is
        // the one passed to CaseInfoDetailsActivity.
        caseAdapter.setOnItemClickListener((adapter, view, position) ->
                openResult(CaseInfoDetailsActivity.class, items.get(position).getId(), "SearchCaseFragment"));
        return caseAdapter;
    }
}
