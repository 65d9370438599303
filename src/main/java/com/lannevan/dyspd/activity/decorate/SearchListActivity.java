package com.lannevan.dyspd.activity.decorate;

import android.os.Bundle;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.HotSearch;
import com.lannevan.dyspd.R;

import java.util.List;

/**
 * 搜索结果页. The search state is static because the result fragments, their adapters and the
 * tracker read it: keyword is the term searched, entranceType where the search began (1 首页,
 * 2 装修页, 3 地图页), hotList the hot words offered for it.
 */
public class SearchListActivity extends BaseActivity {
    public static String keyword;
    public static int entranceType;
    public static List<HotSearch.HotSearchBean> hotList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        keyword = getIntent().getStringExtra("keyword");
        entranceType = getIntent().getIntExtra("type", entranceType);
    }
}
