/*
 * Shows one gallery entry. After binding its views, it requests the details for the id in the
 * launching Intent and gets the answer as a Message on a Handler. The handler toasts the error
 * text and reads the loaded bean, and the back button closes the screen.
 */
package com.lannevan.dyspd.app.gallery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import app.util.ToastUtil;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.GalleryDetailsBean;

public class GalleryDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_coll)
    ImageView ivColl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_details);
        ButterKnife.bind(this);

        // A missing "id" extra falls back to 0, so the request is then sent with "0". The handler
        // field is already set here because field initializers run before onCreate.
        ApiClient.getGalleryDetails(String.valueOf(getIntent().getIntExtra("id",0)),handler);
    }

    @OnClick({R.id.lin_back, R.id.iv_coll, R.id.iv_share, R.id.tv_design})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.iv_coll:
                break;
            case R.id.iv_share:
                break;
            case R.id.tv_design:
                break;
        }
    }

    // 10000: request failed, 10146: gallery details loaded
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false lets Handler also call its own empty handleMessage, and codes other
            // than these two are ignored.
            switch (msg.what) {
                case 10000:

                    Object obj = msg.obj;

                    if (obj == null) {
                        ToastUtil.show("异常错误信息");
                    } else
                        ToastUtil.show(obj.toString());

                    break;
                case 10146:
                    // The cast assumes obj holds a GalleryDetailsBean for this code. Any other
                    // object throws ClassCastException, and a null obj throws NullPointerException
                    // on getData.
                    GalleryDetailsBean schemeDetailsBean = (GalleryDetailsBean) msg.obj;
                    if (schemeDetailsBean.getData() != null) {
                        schemeDetailsBean.getData();
                    }

                    break;
            }
            return false;
        }
    });
}
