/*
 * Shows the other list of a details response: onCreateView starts the ApiClient request chosen by
 * the type argument, and the handler fills the RecyclerView when the reply comes back with the
 * matching code. A designer reply lists its loupanlist and opens BuildingDetailsActivity on tap; a
 * building or shop reply lists its contruclist and opens ContrucDetailsActivity. recyclerFragment
 * is bound by Butter Knife and set to null in onDestroyView, which is why handleMessage checks it
 * before using the view.
 */
package com.lannevan.dyspd.activity.details.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.ShopDetailsBean;

public class Showreel4Fragment extends BaseFragment {
    @BindView(R.id.recycler_fragment)
    RecyclerView recyclerFragment;

    /**
     * Holds the binding from onCreateView; onDestroyView calls unbind on it, nulling
     * recyclerFragment.
     */
    Unbinder unbinder;
    /**
     * Created with the Looper of the thread that builds the fragment; each reply is routed by
     * message.what, the code given with its request.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(Message message) {
            // Closes the loading dialog for every reply, whether it succeeds, fails or comes after
            // the view is gone.
            DialogUtils.dismissLoading();
            // Data replies that arrive after onDestroyView are ignored because the view field is
            // null, while error code 10000 still shows its toast.
            if (recyclerFragment == null && message.what != 10000) {
                return false;
            }
            // 10000 reports an error; the other codes are the ones passed with the requests in onCreateView
            switch (message.what) {
                case 10000:
                    // Uses a fixed fallback text when the error message has no object.
                    ToastUtil.show(message.obj == null ? "异常错误信息" : message.obj.toString());
                    break;
                // Reply to getShopDetails: the shop's contruclist goes into ShopContrucAdapter,
                // and a tap opens ContrucDetailsActivity with the tapped entry's id.
                case 10129:
                    final ShopDetailsBean s = (ShopDetailsBean) message.obj;
                    BaseQuickAdapter contrucAdapter = new ShopContrucAdapter();
                    recyclerFragment.setAdapter(contrucAdapter);
                    contrucAdapter.setNewData(s.getData().getContruclist());
                    contrucAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            int id = s.getData().getContruclist().get(i).getId();
                            Intent intent = new Intent(context, ContrucDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    break;
                // Reply to getDesignerDetails: the designer's loupanlist is shown, and the tapped
                // entry's id opens BuildingDetailsActivity.
                case 10126:
                    final DesignerDetailsBean b = (DesignerDetailsBean) message.obj;
                    BaseQuickAdapter loupanAdapter = new DesignerLoupanAdapter();
                    recyclerFragment.setAdapter(loupanAdapter);
                    loupanAdapter.setNewData(b.getData().getLoupanlist());
                    loupanAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            int id = b.getData().getLoupanlist().get(i).getId();
                            Intent intent = new Intent(context, BuildingDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    break;
                // Reply to getBuildingDetails: same flow as the shop case, reading the building's
                // contruclist.
                case 10127:
                    BuildingDetailsBean buildingDetailsBean = (BuildingDetailsBean) message.obj;
                    BaseQuickAdapter buildingContrucAdapter = new BuildingContrucAdapter();
                    recyclerFragment.setAdapter(buildingContrucAdapter);
                    buildingContrucAdapter.setNewData(buildingDetailsBean.getData().getContruclist());
                    buildingContrucAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            int id = buildingDetailsBean.getData().getContruclist().get(i).getId();
                            Intent intent = new Intent(context, ContrucDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                    break;
            }
            // Returning false lets Handler also run its own handleMessage, which is the default
            // no-op here.
            return false;
        }
    });

    /**
     * Maps null or empty text to "" so the row never shows missing values.
     */
    private String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Adds the " · " separator only when there is text: "D" gives "D · ", null or "" gives "".
     */
    private String withDotSuffix(String value) {
        return TextUtils.isEmpty(value) ? "" : value + " · ";
    }

    /**
     * Binds views first, sets a vertical layout manager, then starts the request for the type
     * argument; type 1 with id 5 requests designer 5 with code 10126, and any type outside 1 to 3
     * requests nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_showreel4, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        int type = bundle.getInt("type", 0);
        int id = bundle.getInt("id", 0);
        recyclerFragment.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        switch (type) {
            case 1:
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
     * Only unbinds, so replies queued or posted later still reach handleMessage, which closes the
     * dialog and returns early unless the reply is an error.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Loupan rows in item_details_fragment4: the loupanname and an image loaded by Glide into an
     * OvalImageView.
     */
    public class DesignerLoupanAdapter extends BaseQuickAdapter<DesignerDetailsBean.DataBean.LoupanlistBean, BaseViewHolder> {

        DesignerLoupanAdapter() {
            super(R.layout.item_details_fragment4);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, DesignerDetailsBean.DataBean.LoupanlistBean l) {
            baseViewHolder.setText(R.id.tv_item_fragment, l.getLoupanname());
            OvalImageView imageView = baseViewHolder.getView(R.id.iv_item_fragment);
            Glide.with(Showreel4Fragment.this.getContext()).load(l.getImg()).into(imageView);
        }
    }

    /**
     * Construction rows in item_details_fragment2; with withDotSuffix and orEmpty, district "D"
     * and dishname "G" give "D · G", and a missing district gives just "G".
     */
    public class BuildingContrucAdapter extends BaseQuickAdapter<BuildingDetailsBean.DataBean.ContruclistBean, BaseViewHolder> {

        BuildingContrucAdapter() {
            super(R.layout.item_details_fragment2);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BuildingDetailsBean.DataBean.ContruclistBean b) {
            baseViewHolder.setText(R.id.tv_item_fragment1, b.getStage())
                    .setText(R.id.tv_item_fragment2, withDotSuffix(b.getDistrict()) + orEmpty(b.getDishname()))
                    .setText(R.id.tv_item_fragment3, orEmpty(b.getName()));
            ImageView imageView = baseViewHolder.getView(R.id.iv_item_fragment);
            Glide.with(Showreel4Fragment.this.getContext()).load(b.getImg()).into(imageView);
        }
    }

    /**
     * Same layout and text rules as BuildingContrucAdapter, except that stage also goes through
     * orEmpty.
     */
    public class ShopContrucAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.ContruclistBean, BaseViewHolder> {

        ShopContrucAdapter() {
            super(R.layout.item_details_fragment2);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ShopDetailsBean.DataBean.ContruclistBean b) {
            baseViewHolder.setText(R.id.tv_item_fragment1, orEmpty(b.getStage()))
                    .setText(R.id.tv_item_fragment2, withDotSuffix(b.getDistrict()) + orEmpty(b.getDishname()))
                    .setText(R.id.tv_item_fragment3, orEmpty(b.getName()));
            ImageView imageView = baseViewHolder.getView(R.id.iv_item_fragment);
            Glide.with(Showreel4Fragment.this.getContext()).load(b.getImg()).into(imageView);
        }
    }


}
