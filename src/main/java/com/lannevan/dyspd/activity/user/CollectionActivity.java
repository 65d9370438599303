/*
 * Shows a five-column grid of ten collection categories, each with the count of items saved under
 * it. The adapter gets the names, one icon per name and the nums list, which it reads from
 * directly. onResume requests the counts, and the handler refills nums in place and notifies the
 * adapter, so the adapter and the handler must share the same list instance.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.CollNum;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.user.CollectionMenuAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 我的收藏：十类收藏的入口（CollectionMenuAdapter，每项打开它的列表，顺序是它的），每类下面是收藏的数目
 * （getcollectcount，每次回到本页重新取）。
 */
public class CollectionActivity extends BaseActivity {
    RecyclerView listView;

    /**
     * Shared with the adapter by reference. It is cleared and refilled but never replaced, so the
     * adapter always reads the latest counts. It stays empty until the first reply arrives.
     */
    private final List<Integer> nums = new ArrayList<>();
    private CollectionMenuAdapter adapter;

    // 10140 the counts
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 10140) {
                CollNum reply = (CollNum) msg.obj;
                if (!reply.isSussess()) {
                    ToastUtil.show(reply.getDesc());
                    return false;
                }
                CollNum.NumBean n = reply.getData();
                nums.clear();
                // The order must match the names list in onCreate position by position. For
                // example, getCasenum lands under 案例 and getSoftnum under 软装; reordering either
                // list shows counts under the wrong names.
                nums.addAll(Arrays.asList(n.getCasenum(), n.getDesignernum(), n.getImgnum(), n.getVrnum(),
                        n.getConstrucnum(), n.getLoupannum(), n.getShopnum(), n.getNewsnum(), n.getVideonum(),
                        n.getSoftnum()));
                adapter.notifyDataSetChanged();
            } else if (msg.what == 10000) {
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> names = Arrays.asList("案例", "设计师", "图片", "VR视角", "施工", "楼盘", "附近", "装修日志", "视频", "软装");
        // nCopies supplies the same icon once for each of the ten names, and nums is passed as the
        // live list that the handler fills later.
        adapter = new CollectionMenuAdapter(this, names, Collections.nCopies(names.size(), R.mipmap.coll_icon), nums);
        // Five columns lay the ten entries out in two rows.
        listView.setLayoutManager(new GridLayoutManager(this, 5));
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are requested on every resume, not only on create, so they are current again
        // after returning from a category list.
        ApiClient.getCollectCount(10140, handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
