/*
 * Fills the header of the designer booking form from a designer detail reply, requested with the
 * intent's id: avatar, level badge, name, level, years of work, type and a row of style tags.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;

import app.api.ApiClient;

/**
 * 预约设计师：表头是设计师的头像、级别标记、姓名、级别、从业年限、类型和风格标签。
 */
public class BespokeDesignerActivity extends BespokeFormActivity {
    /**
     * Filled when the base class binds views in onCreate, before loadHeader runs.
     */
    ImageView imgTag;
    TextView tvName;
    TextView tvYear;
    TextView tvLevel;
    HorizontalListView listTag;

    public BespokeDesignerActivity() {
        super(R.layout.activity_bespoke_designer, "2", "预约设计师");
    }

    @Override
    protected void loadHeader() {
        ApiClient.getDesignerDetails(id, 10126, handler);
    }

    @Override
    protected void showHeader(Object bean) {
        DesignerDetailsBean.DataBean data = ((DesignerDetailsBean) bean).getData();
        // A reply without data leaves the header unchanged.
        if (data == null) return;
        Glide.with(this).load(data.getImg()).into(imgHead);
        Glide.with(this).load(data.getTagimg()).into(imgTag);
        tvName.setText(data.getName());
        tvLevel.setText(data.getDlevel());
        // Eight working years show as 从业8年.
        tvYear.setText("从业" + data.getWorkingyear() + "年");
        tvType.setText(data.getDtype());
        // A new adapter resets the tag row, which rebuilds its children from the style list on its
        // next measure.
        listTag.setAdapter(new DesignerTagAdapter(activity, data.getStyle()));
    }
}
