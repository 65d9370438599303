/*
 * Shows a vertical ranking of popular designers. onCreateView binds the views, attaches the
 * adapter and requests the list once with what code 10113. The handler fills the adapter from a
 * DecorateNewBean2 or shows a toast on 10000. Each row shows a TOP rank, a style that depends on
 * its position, the designer's picture and up to three case thumbnails. Tapping a row opens the
 * designer detail screen with the designer id.
 */
package com.lannevan.dyspd.activity.decorate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.DecorateNewBean2;
import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 设计师人气榜单
 */
@Instrumented
public class DecorateNewFragment8 extends Fragment {
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_fragment)
    RecyclerView recycler;

    /**
     * Kept across view recreation and reattached to each new RecyclerView in onCreateView.
     */
    private DesignerRankAdapter adapter = new DesignerRankAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this adapter only holds DecorateNewBean2.DataBean items.
                DecorateNewBean2.DataBean bean = (DecorateNewBean2.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), DesignerDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "DecorateNewFragment8");
                intent.putExtra("pageNameVar", "人气榜单页");
                startActivity(intent);

                // The reported rank is 1-based, so the first designer reports 1.
                GrowingioTracker.trackTrafficColumns("设计师榜单", "装修", bean.getName(), (position+1));
            }
        });
        // 10113 must match the handler case below that casts the result to DecorateNewBean2.
        loadData(10113);
        return view;
    }

    /**
     * Returning false lets Handler's own handleMessage also run; a null error payload gives the
     * fixed toast text.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    Object o = msg.obj;
                    ToastUtil.show(o==null? "异常错误信息": o.toString());
                    break;
                //设计师排行
                case 10113:
                    DecorateNewBean2 decorateNewBean2 = (DecorateNewBean2) msg.obj;
                    // Replaces all rows instead of appending them.
                    adapter.setNewData(decorateNewBean2.getData());
                    break;
            }
            return false;
        }
    });

    private void loadData(int what) {
        // The what code comes back with the result to select the handler branch; the remaining
        // string arguments are fixed.
        ApiClient.getDecorateDesignerList("1", "10", "zmm", what, handler);
    }

    public class DesignerRankAdapter extends BaseQuickAdapter<DecorateNewBean2.DataBean, BaseViewHolder> {

        public DesignerRankAdapter() {
            super(R.layout.item_decorate_new_fragment2);
        }

        @Override
        protected void convert(final BaseViewHolder helper, DecorateNewBean2.DataBean item) {
            // Positions 0 to 2 get the highlighted style and later ones the green style. Both
            // branches set every property, so recycled rows lose the previous style.
            int layoutPosition = helper.getLayoutPosition();
            if (layoutPosition < 3) {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangle);
                helper.setBackgroundResource(R.id.ll_decorate, R.drawable.listof_item_bg);
                helper.setTextColor(R.id.tv_decorate_new_fragment4, getResources().getColor(R.color.color_9F623E));
            }else {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangleb);
                helper.setBackgroundResource(R.id.ll_decorate, R.drawable.listof_item_bg_green);
                helper.setTextColor(R.id.tv_decorate_new_fragment4, getResources().getColor(R.color.color_00463E));
            }
            // Position 0 shows TOP1; a null or empty recommendation leaves only the prefix.
            helper.setText(R.id.tv_top,"TOP"+(layoutPosition+1))
                    .setText(R.id.tv_decorate_new_fragment1, item.getName())
                    .setText(R.id.tv_decorate_new_fragment2, item.getDlevel())
                    .setText(R.id.tv_decorate_new_fragment3, item.getStyle())
                    .setText(R.id.tv_decorate_new_fragment4,"推荐理由："+(TextUtils.isEmpty(item.getTuijianliyou())?"":item.getTuijianliyou()));

            ImageView picIv = (ImageView) helper.getView(R.id.iv_decorate_new_fragment);
            ImageView iv1 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment1);
            ImageView iv2 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment2);
            ImageView iv3 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment3);
            // Every "app452" in the image address is replaced with "mm" before loading; other
            // addresses load unchanged.
            String mIMG = item.getImg().replace("app452", "mm");
            Glide.with(getContext()).load(mIMG).into(picIv);

            // All three thumbnails are cleared first, so a recycled row never keeps the previous
            // designer's case images when this designer has fewer images or none.
            Glide.with(getContext()).clear(iv1);
            Glide.with(getContext()).clear(iv2);
            Glide.with(getContext()).clear(iv3);
            // A null or empty list leaves all three thumbnails cleared.
            if (item.getCaseimgs() != null && item.getCaseimgs().size() > 0) {
                int s = item.getCaseimgs().size();
                // The size picks how many thumbnails load, from the left: 3 fills all three, 2
                // leaves the third empty, and 1 leaves the last two empty. A size above 3 matches
                // no case, so all three stay cleared.
                switch (s) {
                    case 3:
                        // Null entries are skipped, so the matching view stays empty.
                        if (item.getCaseimgs().get(0) != null) {
                            Glide.with(getContext()).load(item.getCaseimgs().get(0).getCommonvalue()).into(iv1);
                        }
                        if (item.getCaseimgs().get(1) != null) {
                            Glide.with(getContext()).load(item.getCaseimgs().get(1).getCommonvalue()).into(iv2);
                        }
                        if (item.getCaseimgs().get(2) != null) {
                            Glide.with(getContext()).load(item.getCaseimgs().get(2).getCommonvalue()).into(iv3);
                        }
                        break;
                    // Two images: iv3 keeps the cleared state from above.
                    case 2:
                        if (item.getCaseimgs().get(0) != null) {
                            Glide.with(getContext()).load(item.getCaseimgs().get(0).getCommonvalue()).into(iv1);
                        }
                        if (item.getCaseimgs().get(1) != null) {
                            Glide.with(getContext()).load(item.getCaseimgs().get(1).getCommonvalue()).into(iv2);
                        }
                        break;
                    // One image: only iv1 loads, and iv2 and iv3 stay cleared.
                    case 1:
                        if (item.getCaseimgs().get(0) != null) {
                            Glide.with(getContext()).load(item.getCaseimgs().get(0).getCommonvalue()).into(iv1);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view hierarchy is destroyed.
        unbinder.unbind();
    }

    /**
     * This override and the next three report visibility and lifecycle changes to VdsAgent after
     * calling the framework.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
