/*
 * Lists collected gallery images with three server-filled filters and an order that can be
 * flipped. request reads the filter choices and sortType on every fetch, so a change followed by
 * reload applies from page one.
 */
package com.lannevan.dyspd.activity.user.collection;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.GalleryList1;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.collection.CollectionGalleryAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 收藏的图片（getimgcase，stype 5）：可按风格、空间、元素筛选，最新可把先后反过来；点行打开图片的页面。
 */
public class CollectionGalleryActivity extends CollectionListActivity<GalleryList1.DataBean> {
    ImageView imgNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        ButterKnife.bind(this);
        setSortArrow(imgNew);
        // This must come before setUp, which loads page one at once through request. The chosen(n)
        // calls there need all three filters present.
        addFilters("风格", "5", "空间", "4", "元素", "6");
        setUp("收藏的图片", items -> new CollectionGalleryAdapter(this, items, this::cancelCollection));
    }

    @Override
    public void request(String page, int what, Handler handler) {
        // Filter indexes follow the order in addFilters: 0 is style, 1 is space, 2 is element. So
        // element is passed before space here.
        ApiClient.getCollectedImages(chosen(0), chosen(2), chosen(1), page, sortType, what, handler);
    }

    @Override
    public List<GalleryList1.DataBean> dataOf(BaseBean reply) {
        return ((GalleryList1) reply).getData();
    }

    @Override
    void cancel(GalleryList1.DataBean item, Handler handler) {
        ApiClient.cancelCollect(String.valueOf(item.getImgid()), "5", handler);
    }
}
