/*
 * Shows one list from a details response: onCreateView reads the type and id arguments and starts
 * the matching ApiClient request, passing a reply code and this fragment's handler, and the
 * handler later fills the RecyclerView. Type 1 lists a designer's contruclist, type 2 a building's
 * houselist and type 3 a shop's houselist, each with its own adapter and tap target. The handler
 * and the Butter Knife-bound recyclerFragment are shared state: onDestroyView unbinds the view to
 * null and clears queued messages, so replies arriving later must pass the null check in
 * handleMessage.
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
import androidx.recyclerview.widget.OrientationHelper;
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

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.ShopDetailsBean;

public class Showreel3Fragment extends BaseFragment {
    @BindView(R.id.recycler_fragment)
    RecyclerView recyclerFragment;

    /**
     * Set by ButterKnife.bind in onCreateView; its unbind in onDestroyView is what sets
     * recyclerFragment to null.
     */
    Unbinder unbinder;
    /**
     * Built with the Looper of the thread that creates the fragment, so handleMessage runs there;
     * replies are told apart by message.what, which carries the code passed with each request.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(Message message) {
            // Runs before any check, so the loading dialog closes for every reply, including
            // errors and replies that arrive after the view is gone.
            DialogUtils.dismissLoading();
            // After onDestroyView recyclerFragment is null; data replies are dropped then, but
            // code 10000 still shows its toast since it never touches the view.
            if (recyclerFragment == null && message.what != 10000) {
                return false;
            }
            // 10000 reports an error; the other codes are the ones passed with the requests in onCreateView
            switch (message.what) {
                case 10000:
                    // Falls back to a fixed message when the error carries no object.
                    ToastUtil.show(message.obj == null ? "异常错误信息" : message.obj.toString());
                    break;
                // Reply to getShopDetails: the shop's houselist goes into ShopHouseAdapter.
                case 10129:
                    final ShopDetailsBean s = (ShopDetailsBean) message.obj;
                    BaseQuickAdapter shopHouseAdapter = new ShopHouseAdapter();
                    recyclerFragment.setAdapter(shopHouseAdapter);
                    shopHouseAdapter.setNewData(s.getData().getHouselist());
                    shopHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
                        // Looks up the tapped house by position in the response's list and opens
                        // DecorateWebView with type 17, the house id, its name as title and the
                        // whole item serialized by fastjson as des.
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            ShopDetailsBean.DataBean.HouselistBean houselistBean = s.getData().getHouselist().get(i);
                            String des = JSON.toJSONString(houselistBean);
                            Intent intent = new Intent(context, DecorateWebView.class);
                            intent.putExtra("type", 17);
                            intent.putExtra("id", houselistBean.getId());
                            intent.putExtra("title", houselistBean.getName());
                            intent.putExtra("des", des);
                            startActivity(intent);
                        }
                    });
                    break;
                // Reply to getDesignerDetails: lists the designer's contruclist, and a tap opens
                // ContrucDetailsActivity with the tapped entry's id.
                case 10126:
                    final DesignerDetailsBean b = (DesignerDetailsBean) message.obj;
                    BaseQuickAdapter designerAdapter = new DesignerContrucAdapter();
                    recyclerFragment.setAdapter(designerAdapter);
                    designerAdapter.setNewData(b.getData().getContruclist());
                    designerAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            int id = b.getData().getContruclist().get(i).getId();
                            Intent intent = new Intent(context, ContrucDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    break;
                // Reply to getBuildingDetails: same row layout and tap handling as the shop case,
                // using BuildingHouseAdapter and the building's houselist.
                case 10127:
                    BuildingDetailsBean buildingDetailsBean = (BuildingDetailsBean) message.obj;
                    BaseQuickAdapter buildingHouseAdapter = new BuildingHouseAdapter();
                    recyclerFragment.setAdapter(buildingHouseAdapter);
                    buildingHouseAdapter.setNewData(buildingDetailsBean.getData().getHouselist());
                    buildingHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            BuildingDetailsBean.DataBean.HouselistBean houselistBean = buildingDetailsBean.getData().getHouselist().get(i);
                            String des = JSON.toJSONString(houselistBean);
                            Intent intent = new Intent(context, DecorateWebView.class);
                            intent.putExtra("type", 17);
                            intent.putExtra("id", houselistBean.getId());
                            intent.putExtra("title", houselistBean.getName());
                            intent.putExtra("des", des);
                            startActivity(intent);
                        }
                    });
                    break;
            }
            // Returning false lets Handler also call its own handleMessage, which does nothing
            // here because Handler is not subclassed.
            return false;
        }
    });

    /**
     * Binding must run before recyclerFragment is used, and the layout manager is set before any
     * reply can attach an adapter. A type outside 1 to 3, including 0 when the argument is
     * missing, starts no request, so the list stays empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_showreel3, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        int type = bundle.getInt("type", 0);
        int id = bundle.getInt("id", 0);
        recyclerFragment.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        switch (type) {
            case 1:
                // The code passed here selects the case in handleMessage: type 1 with id 5 asks
                // for designer 5, and its reply arrives with what 10126.
                ApiClient.getDesignerDetails(id, 10126, handler);
                break;
            case 2:
                ApiClient.getBuildingDetails(id, 10127, handler);
                break;
            case 3:
                ApiClient.getShopDetails(id, 10129, handler);
                break;
        }
        return view;
    }

    /**
     * Unbinding nulls recyclerFragment; removeCallbacksAndMessages with a null token drops every
     * reply already queued, and replies posted later still reach handleMessage and stop at its
     * null check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Designer rows in item_details_fragment2: stage, then district and dishname joined by " · ",
     * then name, with the image loaded by Glide using the enclosing fragment's context.
     */
    public class DesignerContrucAdapter extends BaseQuickAdapter<DesignerDetailsBean.DataBean.ContruclistBean, BaseViewHolder> {

        DesignerContrucAdapter() {
            super(R.layout.item_details_fragment2);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, DesignerDetailsBean.DataBean.ContruclistBean b) {
            baseViewHolder.setText(R.id.tv_item_fragment1,b.getStage())
                    .setText(R.id.tv_item_fragment2,b.getDistrict() +" · " +b.getDishname())
                    .setText(R.id.tv_item_fragment3,b.getName());
            ImageView imageView = baseViewHolder.getView(R.id.iv_item_fragment);
            Glide.with(Showreel3Fragment.this.getContext()).load(b.getImg()).into(imageView);
        }
    }

    /**
     * House rows in item_details_fragment1: the second line joins name, dstyle, decoratetype and
     * square with " | ", so A, Modern, Full and 120 give "A | Modern | Full | 120".
     */
    public class BuildingHouseAdapter extends BaseQuickAdapter<BuildingDetailsBean.DataBean.HouselistBean, BaseViewHolder> {

        BuildingHouseAdapter() {
            super(R.layout.item_details_fragment1);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BuildingDetailsBean.DataBean.HouselistBean b) {
            baseViewHolder.setText(R.id.tv_item_fragment1,b.getName())
                    .setText(R.id.tv_item_fragment2,b.getName()+" | " +b.getDstyle() + " | " + b.getDecoratetype() +" | "+b.getSquare());
            OvalImageView imageView = baseViewHolder.getView(R.id.iv_item_fragment);
            Glide.with(Showreel3Fragment.this.getContext()).load(b.getImg()).into(imageView);
        }
    }

    /**
     * Same row layout and text format as BuildingHouseAdapter, applied to the shop response's
     * house items.
     */
    public class ShopHouseAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.HouselistBean, BaseViewHolder> {

        ShopHouseAdapter() {
            super(R.layout.item_details_fragment1);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ShopDetailsBean.DataBean.HouselistBean b) {
            baseViewHolder.setText(R.id.tv_item_fragment1,b.getName())
                    .setText(R.id.tv_item_fragment2,b.getName()+" | " +b.getDstyle() + " | " + b.getDecoratetype() +" | "+b.getSquare());
            OvalImageView imageView = baseViewHolder.getView(R.id.iv_item_fragment);
            Glide.with(Showreel3Fragment.this.getContext()).load(b.getImg()).into(imageView);
        }
    }


}
