/*
 * Shows the second list tab on a details screen, picked by the "type" argument: a designer's
 * houses, or the cases of a building or a shop. onCreateView reads type and id and requests
 * details with a code, and the handler's callback matches that code, installs an adapter over the
 * bean's list and wires item clicks. House clicks open DecorateWebView with the whole item
 * serialized as JSON, while case clicks open CaseInfoDetailsActivity with the case id. Code 10000
 * shows an error toast.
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
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.ShopDetailsBean;

public class Showreel2Fragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView; null here makes the handler drop non-failure
     * replies.
     */
    @BindView(R.id.recycler_fragment)
    RecyclerView recyclerFragment;
    Unbinder unbinder;

    /**
     * Delivers on the looper of the thread that creates the fragment, and msg.what carries the
     * request code passed to ApiClient in onCreateView.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(Message msg) {
            // Runs for every message before the null check, so it also runs when the reply is
            // dropped.
            DialogUtils.dismissLoading();
            // Only the failure toast can run without a view, as every other case sets an adapter
            // on recyclerFragment.
            if (recyclerFragment == null && msg.what != 10000) {
                return false;
            }
            switch (msg.what) {
                case 10000://失败
                    Object appError = msg.obj;
                    ToastUtil.show(appError == null ? "异常错误信息" : appError.toString());
                    break;
                case 10126://设计师详情
                    final DesignerDetailsBean detailsBean = (DesignerDetailsBean) msg.obj;

                    // Designer replies list houses here, whereas the other tab lists the same
                    // designer's cases.
                    BaseQuickAdapter adapter = new DesignerHouseAdapter();
                    recyclerFragment.setAdapter(adapter);
                    adapter.setNewData(detailsBean.getData().getHouselist());
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // position indexes the same houselist passed to setNewData, so the
                            // item matches the tapped row.
                            DesignerDetailsBean.DataBean.HouselistBean houselistBean = detailsBean
                                    .getData().getHouselist().get(position);
                            // The whole house entry is serialized with fastjson and sent as the
                            // "des" extra, so the web screen gets every field rather than only the
                            // id.
                            String des = com.alibaba.fastjson.JSON.toJSONString(houselistBean);

                            Intent intent = new Intent(activity, DecorateWebView.class);
                            // Type 17 is sent as an int extra together with id, title and des.
                            intent.putExtra("type", 17);
                            intent.putExtra("id", houselistBean.getId());
                            intent.putExtra("title", houselistBean.getName());
                            intent.putExtra("des", des);
                            startActivity(intent);
                        }
                    });
                    break;
                case 10127://小区详情
                    final BuildingDetailsBean buildingDetailsBean = (BuildingDetailsBean) msg.obj;

                    // Building replies list cases, so rows use BuildingCaseAdapter and clicks open
                    // CaseInfoDetailsActivity with the case id.
                    final BaseQuickAdapter adapter_2 = new BuildingCaseAdapter();
                    recyclerFragment.setAdapter(adapter_2);
                    adapter_2.setNewData(buildingDetailsBean.getData().getCaselist());
                    adapter_2.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            int id = buildingDetailsBean.getData().getCaselist().get(position).getId();
                            Intent intent = new Intent(activity, CaseInfoDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    break;
                case 10129://门市详情
                    // Handled like the building reply, with ShopCaseAdapter over the shop's
                    // caselist.
                    final ShopDetailsBean shopDetailsBean = (ShopDetailsBean) msg.obj;

                    final BaseQuickAdapter adapter_3 = new ShopCaseAdapter();
                    recyclerFragment.setAdapter(adapter_3);
                    adapter_3.setNewData(shopDetailsBean.getData().getCaselist());
                    adapter_3.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            int id = shopDetailsBean.getData().getCaselist().get(position).getId();
                            Intent intent = new Intent(activity, CaseInfoDetailsActivity.class);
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
     * Needs an arguments bundle with type and id; id defaults to 0, and a type outside 1 to 3
     * sends no request, leaving the list empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_showreel2, container, false);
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
        // Releases the bindings made in onCreateView; later replies still reach the handler and
        // rely on its null check.
        unbinder.unbind();
    }

    /**
     * House rows: the title is the name, and the subtitle joins name, style, decoration type and
     * area with " | ", so "Loft", "Modern", "Full" and 90 give "Loft | Modern | Full | 90".
     */
    public class DesignerHouseAdapter extends BaseQuickAdapter<DesignerDetailsBean.DataBean.HouselistBean, BaseViewHolder> {
        DesignerHouseAdapter() {
            super(R.layout.item_details_fragment1);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DesignerDetailsBean.DataBean.HouselistBean item) {
            helper.setText(R.id.tv_item_fragment1, item.getName())
                    .setText(R.id.tv_item_fragment2, item.getName() + " | " + item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());

            OvalImageView imageView = helper.getView(R.id.iv_item_fragment);
            Glide.with(Showreel2Fragment.this.getContext()).load(item.getImg()).into(imageView);
        }
    }

    /**
     * Case rows for a building reply, using the same layout and text as DesignerHouseAdapter.
     */
    public class BuildingCaseAdapter extends BaseQuickAdapter<BuildingDetailsBean.DataBean.CaselistBean, BaseViewHolder> {
        BuildingCaseAdapter() {
            super(R.layout.item_details_fragment1);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final BuildingDetailsBean.DataBean.CaselistBean item) {
            helper.setText(R.id.tv_item_fragment1, item.getName())
                    .setText(R.id.tv_item_fragment2, item.getName() + " | " + item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());

            OvalImageView imageView = helper.getView(R.id.iv_item_fragment);
            Glide.with(Showreel2Fragment.this.getContext()).load(item.getImg()).into(imageView);
        }
    }

    /**
     * Case rows for a shop reply, bound the same way as BuildingCaseAdapter but over the shop's
     * item type.
     */
    public class ShopCaseAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.CaselistBean, BaseViewHolder> {
        ShopCaseAdapter() {
            super(R.layout.item_details_fragment1);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ShopDetailsBean.DataBean.CaselistBean item) {
            helper.setText(R.id.tv_item_fragment1, item.getName())
                    .setText(R.id.tv_item_fragment2, item.getName() + " | " + item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());

            OvalImageView imageView = helper.getView(R.id.iv_item_fragment);
            Glide.with(Showreel2Fragment.this.getContext()).load(item.getImg()).into(imageView);
        }
    }
}
