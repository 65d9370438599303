package com.lannevan.dyspd.activity.user.collection;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.view.MyRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.view.CollectionEmptyView;
import com.lannevan.dyspd.view.ScreeningChoice;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.api.ApiClient;

/**
 * 我的收藏里一类内容的列表页（CollectionList）：返回；rel_new（最新）从第一页重新加载，有 img_new 箭头的列表再点一次
 * 把先后反过来（最早收藏的在前）；tv_screening 展开或收起 lin_select 里的筛选，每个筛选点开是服务器的选项，选了就按它
 * 重新加载（没有筛选的列表不显示筛选）。Subclasses bind their views, give the title, the rows, the pages and the cancel.
 */
public abstract class CollectionListActivity<B> extends BaseActivity implements CollectionList.Pages<B> {
    ListView listView;
    MyRefreshLayout reList;
    LinearLayout linSelect;
    TextView tvTitle;
    CollectionEmptyView empryView;

    CollectionList<B> list;
    /** "2" the last collected first, "1" the first collected first. */
    String sortType = "2";
    private ImageView sortArrow;
    private final List<ScreeningChoice> filters = new ArrayList<>();

    // 10020 + n the options of the n-th filter
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int n = msg.what - 10020;
            if (n >= 0 && n < filters.size()) {
                filters.get(n).setItems((Screening) msg.obj);
            }
            return false;
        }
    });

    /** 取消收藏 of a row: the request, its reply to handler. */
    abstract void cancel(B item, Handler handler);

    /** After the views are bound: the title (null keeps the layout's), the rows' adapter over the items; loads the first page. */
    void setUp(String title, Function<List<B>, BaseAdapter> adapterOf) {
        if (title != null) {
            tvTitle.setText(title);
        }
        list = new CollectionList<>(listView, reList, empryView, this, adapterOf);
        list.reload();
    }

    /** rel_new turns the order, arrow showing which way. */
    void setSortArrow(ImageView arrow) {
        sortArrow = arrow;
    }

    /** The filters in lin_select: pairs of a name (shown until an option is chosen) and the screening type of the options. */
    void addFilters(String... namesAndTypes) {
        for (int k = 0; k < namesAndTypes.length; k += 2) {
            final ScreeningChoice choice = new ScreeningChoice(this);
            final TextView label = (TextView) LayoutInflater.from(this).inflate(R.layout.item_collection_filter, linSelect, false);
            label.setText(namesAndTypes[k]);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choice.show(label, label, list::reload);
                }
            });
            linSelect.addView(label);
            ApiClient.getScreening(namesAndTypes[k + 1], 10020 + filters.size(), handler);
            filters.add(choice);
        }
        findViewById(R.id.tv_screening).setVisibility(View.VISIBLE);
    }

    /** The option chosen in the n-th filter, null for 全部. */
    String chosen(int n) {
        return filters.get(n).getChosen();
    }

    /** 取消收藏 of a row (the rows' adapter); the row goes once the server agrees. */
    public void cancelCollection(final B item) {
        list.cancel(item, h -> cancel(item, h));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.rel_new:
                if (sortArrow != null) {
                    sortType = "2".equals(sortType) ? "1" : "2";
                    sortArrow.setImageResource("2".equals(sortType) ? R.mipmap.list_sort_down : R.mipmap.list_sort_up);
                }
                list.reload();
                break;
            case R.id.tv_screening:
                linSelect.setVisibility(linSelect.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
        if (list != null) {
            list.release();
        }
    }
}
