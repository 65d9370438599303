/*
 * Shows one list tab on a details screen, chosen by the "type" argument: a designer's cases, or
 * the designers attached to a building or a shop. onCreateView reads type and id, sets a vertical
 * layout and asks ApiClient for details, passing a request code and the shared handler. The
 * handler's callback matches that code in msg.what, builds the matching adapter, feeds it the list
 * from the bean and wires item clicks that open a details activity with the tapped item's id. A
 * message with code 10000 shows an error toast instead.
 */
package com.lannevan.dyspd.activity.details.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.ShopDetailsBean;
import com.ixlevan.utils.library.view.HorizontalListView;

public class Showreel1Fragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView; the handler treats null here as no view to fill
     * and drops the reply.
     */
    @BindView(R.id.recycler_fragment)
    RecyclerView recyclerFragment;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view bindings.
     */
    Unbinder unbinder;


    /**
     * Built with no explicit Looper, so it delivers on the looper of the thread that creates the
     * fragment; the codes 10126, 10127 and 10129 passed to ApiClient in onCreateView are the
     * values matched here as msg.what.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(Message msg) {
            // Runs first for every message, including those dropped by the null check below.
            DialogUtils.dismissLoading();
            // Failure messages still get their toast with no view, while every other code needs
            // recyclerFragment because each case sets an adapter on it.
            if (recyclerFragment == null && msg.what != 10000) return false;
            switch (msg.what) {
                case 10000://失败
                    Object appError = msg.obj;
                    // msg.obj is shown through toString, with a fixed text when it is null.
                    ToastUtil.show(appError == null ? "异常错误信息" : appError.toString());
                    break;
                case 10126://设计师详情
                    // The cast requires the 10126 reply to carry a DesignerDetailsBean; any other
                    // object type throws ClassCastException here.
                    DesignerDetailsBean detailsBean = (DesignerDetailsBean) msg.obj;

                    // A new adapter replaces any earlier one on each reply, so a repeated request
                    // rebuilds the list rather than appending to it.
                    BaseQuickAdapter adapter = new DesignerCaseAdapter();
                    recyclerFragment.setAdapter(adapter);
                    adapter.setNewData(detailsBean.getData().getCaselist());
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // position indexes the same caselist given to setNewData, so the id
                            // matches the tapped row.
                            int id = detailsBean.getData().getCaselist().get(position).getId();
                            Intent intent = new Intent(activity, CaseInfoDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    break;
                case 10127://小区详情
                    // Building replies list designers rather than cases, so rows use
                    // BuildingDesignAdapter and clicks open DesignerDetailsActivity.
                    final BuildingDetailsBean buildingDetailsBean = (BuildingDetailsBean) msg.obj;

                    final BaseQuickAdapter adapter_2 = new BuildingDesignAdapter();
                    recyclerFragment.setAdapter(adapter_2);
                    adapter_2.setNewData(buildingDetailsBean.getData().getDesignlist());
                    adapter_2.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            int id = buildingDetailsBean.getData().getDesignlist().get(position).getId();
                            Intent intent = new Intent(activity, DesignerDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    break;
                case 10129://门市详情
                    // Handled like the building reply, with ShopDesignAdapter over the shop's
                    // designlist.
                    final ShopDetailsBean shopDetailsBean = (ShopDetailsBean) msg.obj;

                    final BaseQuickAdapter adapter_3 = new ShopDesignAdapter();
                    recyclerFragment.setAdapter(adapter_3);
                    adapter_3.setNewData(shopDetailsBean.getData().getDesignlist());
                    adapter_3.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            int id = shopDetailsBean.getData().getDesignlist().get(position).getId();
                            Intent intent = new Intent(activity, DesignerDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    break;
            }
            return false;
        }
    });


    /**
     * Needs an arguments bundle holding type and id; id defaults to 0, and a type other than 1, 2
     * or 3 sends no request, leaving the list empty. The layout manager is set before any request
     * so an adapter attached later has one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_showreel1, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        int type = bundle.getInt("type", 0);
        int id = bundle.getInt("id", 0);

        recyclerFragment.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        switch (type) {
            case 1://设计师详情
                ApiClient.getDesignerDetails(id, 10126, handler);
                break;
            case 2://小区详情
                ApiClient.getBuildingDetails(id, 10127, handler);
                break;
            case 3://门市详情
                ApiClient.getShopDetails(id, 10129, handler);
                break;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; replies arriving after this still reach the
        // handler and rely on its null check.
        unbinder.unbind();
    }

    /**
     * Case rows for a designer reply: the title is the name, and the subtitle joins name, style,
     * decoration type and area with " | ", so name "Loft", style "Modern", type "Full" and square
     * 90 give "Loft | Modern | Full | 90".
     */
    public class DesignerCaseAdapter extends BaseQuickAdapter<DesignerDetailsBean.DataBean.CaselistBean, BaseViewHolder> {
        DesignerCaseAdapter() {
            super(R.layout.item_details_fragment1);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DesignerDetailsBean.DataBean.CaselistBean item) {
            helper.setText(R.id.tv_item_fragment1, item.getName())
                    .setText(R.id.tv_item_fragment2, item.getName() + " | " + item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());

            OvalImageView imageView = helper.getView(R.id.iv_item_fragment);
            // Images load through Glide bound to the fragment's context.
            Glide.with(Showreel1Fragment.this.getContext()).load(item.getImg()).into(imageView);
        }
    }

    /**
     * Designer rows for a building reply: name, working years and case count as text, level and
     * type joined with " | ", a tag strip built from getDstyle, and an image.
     */
    public class BuildingDesignAdapter extends BaseQuickAdapter<BuildingDetailsBean.DataBean.DesignlistBean, BaseViewHolder> {

        BuildingDesignAdapter() {
            super(R.layout.item_details_fragment3);
        }


        @Override
        protected void convert(final BaseViewHolder helper, final BuildingDetailsBean.DataBean.DesignlistBean item) {
            helper.setText(R.id.tv_item_fragment1, item.getName())
                    .setText(R.id.tv_item_fragment2, String.valueOf(item.getWorkingyear()))
                    .setText(R.id.tv_item_fragment3, String.valueOf(item.getCasecount()))
                    .setText(R.id.tv_item_fragment4, item.getDlevel() + " | " + item.getDtype());

            HorizontalListView horizontalListView = helper.getView(R.id.hl_item_fragment);
            // A fresh tag adapter is made on each bind, so a recycled row shows only the current
            // item's styles.
            DesignerTagAdapter designerTagAdapter = new DesignerTagAdapter(Showreel1Fragment.this.activity, item.getDstyle());
            horizontalListView.setAdapter(designerTagAdapter);

            ImageView imageView = helper.getView(R.id.iv_item_fragment);
            // Every "app452" substring in the image URL is replaced with "zmm" before loading;
            // URLs without it load unchanged.
            String imgUrl = item.getImg().replace("app452", "zmm");
            Glide.with(Showreel1Fragment.this.getContext()).load(imgUrl).into(imageView);
        }
    }

    /**
     * Same binding as BuildingDesignAdapter but over ShopDetailsBean design entries, kept as a
     * separate class because the item type differs.
     */
    public class ShopDesignAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.DesignlistBean, BaseViewHolder> {
        ShopDesignAdapter() {
            super(R.layout.item_details_fragment3);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ShopDetailsBean.DataBean.DesignlistBean item) {
            helper.setText(R.id.tv_item_fragment1, item.getName())
                    .setText(R.id.tv_item_fragment2, String.valueOf(item.getWorkingyear()))
                    .setText(R.id.tv_item_fragment3, String.valueOf(item.getCasecount()))
                    .setText(R.id.tv_item_fragment4, item.getDlevel() + " | " + item.getDtype());

            HorizontalListView horizontalListView = helper.getView(R.id.hl_item_fragment);
            DesignerTagAdapter designerTagAdapter = new DesignerTagAdapter(Showreel1Fragment.this.activity, item.getDstyle());
            horizontalListView.setAdapter(designerTagAdapter);

            ImageView imageView = helper.getView(R.id.iv_item_fragment);
            String imgUrl = item.getImg().replace("app452", "zmm");
            Glide.with(Showreel1Fragment.this.getContext()).load(imgUrl).into(imageView);
        }
    }
}
