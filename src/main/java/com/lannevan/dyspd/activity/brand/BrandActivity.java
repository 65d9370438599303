/*
 * Shows two horizontal strips of bundled drawables with captions: onCreate looks up the two
 * RecyclerViews, builds a fixed list of CaseImg entries for each, and gives each list to its own
 * adapter with a horizontal LinearLayoutManager. Nothing is requested from the server, so the
 * content changes only with the code.
 */
package com.lannevan.dyspd.activity.brand;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.CaseImg;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.brand.BrandCardImgAdapter;
import com.lannevan.dyspd.adapter.brand.BrandSiteImgAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌 tab: the brand's cover cards and its site pictures, both endless carousels of local images.
 */
public class BrandActivity extends BaseActivity {
    RecyclerView rvCard;
    RecyclerView rvSite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);
        rvCard = findViewById(R.id.rv_card);
        rvSite = findViewById(R.id.rv_site);

        // Cover cards carry an image, a title and one line of text; the last field is null.
        List<CaseImg> cards = new ArrayList<>();
        cards.add(new CaseImg(R.drawable.brand_cover1, "整装设计", "从设计到施工一站式完成", null));
        cards.add(new CaseImg(R.drawable.brand_cover2, "匠心工艺", "自有工人 标准施工", null));
        cards.add(new CaseImg(R.drawable.brand_cover3, "贴心服务", "全程管家 按期交付", null));
        List<CaseImg> sites = new ArrayList<>();
        // Site entries fill all four fields, giving each picture a second line of text.
        sites.add(new CaseImg(R.drawable.brand_site1, "水电工艺", "横平竖直 分色走线", "打压测试 合格交接"));
        sites.add(new CaseImg(R.drawable.brand_site2, "泥木工艺", "防水闭水 四十八小时", "墙地砖 平整无空鼓"));
        sites.add(new CaseImg(R.drawable.brand_site3, "油漆工艺", "三遍腻子 两遍面漆", "成品保护 干净整洁"));

        // false keeps the items left to right in list order.
        rvCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCard.setAdapter(new BrandCardImgAdapter(this, cards));
        rvSite.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSite.setAdapter(new BrandSiteImgAdapter(this, sites));
    }
}
