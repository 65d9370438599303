package com.lannevan.dyspd.fragment.search;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.GalleryList;
import com.lannevan.dyspd.adapter.decorate.GalleryListAdapter;

import java.util.List;

import app.api.ApiClient;

/**
 * 搜索结果页的图库: case images matching the keyword, two to a row (GalleryListAdapter, which
 * opens the image and reports the tap as a search result click).
 */
public class SearchGalleryFragment extends SearchTabFragment<GalleryList.GalleryBean> {
    /** 1 while the results are shown; the list adapter resets it when a result is opened. */
    public static Integer entryType = 0;

    @Override
    void request(String name, String page, int what, Handler handler) {
        ApiClient.getGalleryList(null, null, null, name, page, "", "", "zmm", what, handler);
    }

    @Override
    List<GalleryList.GalleryBean> dataOf(BaseBean reply) {
        return ((GalleryList) reply).getData();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        return new GalleryListAdapter(activity, items, 2);
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    String kindName() {
        return "图片";
    }

    @Override
    void setLoaded(int loaded) {
        entryType = loaded;
    }
}
