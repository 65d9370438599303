/*
 * Shows a vertical ranking of popular decoration cases. onCreateView binds the views, attaches the
 * adapter and requests the list once with what code 10112. The handler fills the adapter from a
 * DecorateNewBean1 or shows a toast on 10000. Each row gets a TOP rank and a style that depends on
 * its position, and tapping a row opens the case detail screen with the case id. Unlike the VR
 * strip, this fragment registers for no events, so the list only loads when the view is created.
 */
package com.lannevan.dyspd.activity.decorate.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.DecorateNewBean1;
import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 人气案例榜单
 */
@Instrumented
public class DecorateNewFragment7 extends Fragment {
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_fragment)
    RecyclerView recycler;

    /**
     * Kept across view recreation and reattached to each new RecyclerView.
     */
    private CaseRankAdapter adapter = new CaseRankAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this adapter only holds DecorateNewBean1.DataBean items.
                DecorateNewBean1.DataBean bean = (DecorateNewBean1.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CaseInfoDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "DecorateNewFragment7");
                intent.putExtra("pageNameVar", "人气榜单页");
                startActivity(intent);

                // Reports a 1-based rank, so the top row reports 1.
                GrowingioTracker.trackTrafficColumns("案例榜单", "装修", bean.getName(), (position+1));
            }
        });
        // 10112 must match the handler case below that casts the result to DecorateNewBean1.
        loadData(10112);
        return view;
    }

    /**
     * Returning false lets Handler's own handleMessage still run; a null error payload falls back
     * to the fixed toast text.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    Object o = msg.obj;
                    ToastUtil.show(o==null? "异常错误信息" : o.toString());
                    break;
                //案例排行
                case 10112:
                    DecorateNewBean1 decorateNewBean1 = (DecorateNewBean1) msg.obj;
                    // Replaces the current rows rather than appending.
                    adapter.setNewData(decorateNewBean1.getData());
                    break;
            }
            return false;
        }
    });

    private void loadData(int what) {
        // The what code comes back with the result so the handler can pick the branch; the other
        // arguments are fixed strings.
        ApiClient.getDecorateCaseList("1", "10", "hmm", what, handler);
    }

    public class CaseRankAdapter extends BaseQuickAdapter<DecorateNewBean1.DataBean, BaseViewHolder> {

        public CaseRankAdapter() {
            super(R.layout.item_decorate_new_fragment1);
        }

        @Override
        protected void convert(final BaseViewHolder helper, DecorateNewBean1.DataBean item) {
            // Rows with positions 0, 1 and 2 get the highlighted style; for example position 2 is
            // highlighted and position 3 gets the green style.
            int layoutPosition = helper.getLayoutPosition();
            // Both branches set all three properties, because recycled row views would otherwise
            // keep the previous row's style.
            if (layoutPosition < 3) {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangle);
                helper.setBackgroundResource(R.id.ll_decorate, R.drawable.listof_item_bg);
                helper.setTextColor(R.id.tv_decorate_new_fragment4, getResources().getColor(R.color.color_9F623E));
            }else {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangleb);
                helper.setBackgroundResource(R.id.ll_decorate, R.drawable.listof_item_bg_green);
                helper.setTextColor(R.id.tv_decorate_new_fragment4, getResources().getColor(R.color.color_00463E));
            }
            // The label is one past the position, so position 0 shows TOP1; a null or empty
            // recommendation is shown as an empty string after the prefix.
            helper.setText(R.id.tv_top,"TOP"+(layoutPosition+1))
                    .setText(R.id.tv_decorate_new_fragment1, item.getName())
                    .setText(R.id.tv_decorate_new_fragment2, item.getDesignername())
                    .setText(R.id.tv_decorate_new_fragment3, item.getHousetype()+"|"+item.getDstyle())
                    .setText(R.id.tv_decorate_new_fragment4,"推荐理由："+ (TextUtils.isEmpty(item.getTuijianliyou())?"":item.getTuijianliyou()));

            ImageView imageView = (ImageView) helper.getView(R.id.iv_decorate_new_fragment1);
            Glide.with(getContext()).load(item.getImg()).into(imageView);

            final ImageView designerAvatar = (ImageView) helper.getView(R.id.iv_decorate_new_fragment2);
            // The avatar loads as a bitmap so setResource can swap in a circular drawable.
            Glide.with(getContext()).asBitmap().load(item.getDesignerimg()).into(new BitmapImageViewTarget(designerAvatar) {
                @Override
                protected void setResource(Bitmap resource) {
                    // super shows the square bitmap first; the next lines replace it with the
                    // rounded version from the same bitmap.
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    designerAvatar.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings set up in onCreateView so the fragment stops holding views that
        // are gone.
        unbinder.unbind();
    }

    /**
     * This override and the next three report hidden, pause, resume and visible-hint changes to
     * VdsAgent after the framework has handled them.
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
