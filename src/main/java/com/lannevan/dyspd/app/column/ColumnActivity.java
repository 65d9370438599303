/*
 * Hosts a screen of topic entries. After the layout is inflated, ButterKnife binds the fields and
 * routes every listed tap into one click handler, which either closes the screen, opens a quote
 * form, or hands a numeric category code to a static helper. The helper packs that code with a
 * matching display label into an Intent for ColumnListActivitytwo. Page and click tracking calls
 * are made alongside navigation.
 */
package com.lannevan.dyspd.app.column;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.QuotationsActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseActivity;

/**
 * Each topic entry is tied to a fixed category code from 1 to 9 in the click handler.
 */
public class ColumnActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.jiajuxuewen)
    RelativeLayout jiajuxuewen;
    @BindView(R.id.huanbaojiazhuang)
    RelativeLayout huanbaojiazhuang;
    @BindView(R.id.qianqizhunbei)
    LinearLayout qianqizhunbei;
    @BindView(R.id.shejifangan)
    LinearLayout shejifangan;
    @BindView(R.id.xuangouzhucai)
    LinearLayout xuangouzhucai;
    @BindView(R.id.zhuangxiushigong)
    LinearLayout zhuangxiushigong;
    @BindView(R.id.jungongyanshou)
    LinearLayout jungongyanshou;
    @BindView(R.id.jiajupeishi)
    LinearLayout jiajupeishi;
    @BindView(R.id.qita)
    RelativeLayout qita;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_type_list);
        // Binding must come after setContentView, since the bound views are looked up in the
        // layout just inflated.
        ButterKnife.bind(this);

        GrowingioTracker.setPageCityVariables(activity,"学装修页");
    }

    @OnClick({R.id.lin_back,
            R.id.xuangouzhucai,
            R.id.qianqizhunbei,
            R.id.zhuangxiushigong,
            R.id.jungongyanshou,
            R.id.jiajuxuewen,
            R.id.huanbaojiazhuang,
            R.id.shejifangan,
            R.id.qita,
            R.id.jiajupeishi,
            R.id.iv_free_offer

    })
    public void onViewClicked(View view) {
        // Each topic id maps to one category code, so tapping qita passes 9 and the list opens
        // with the label set for code 9.
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                // The analytics event is still sent after finish(), because finish only schedules
                // the activity to close.
                MobclickAgent.onEvent(this, "gallery_list_back");
                break;
            case R.id.jiajuxuewen:
                openColumnList(this,7);
                break;
            case R.id.qianqizhunbei:
                openColumnList(this,1);
                break;
            case R.id.shejifangan:
                openColumnList(this,2);
                break;
            case R.id.xuangouzhucai:
                openColumnList(this,3);
                break;
            case R.id.qita:
                openColumnList(this,9);
                break;
            case R.id.zhuangxiushigong:
                openColumnList(this,4);
                break;
            case R.id.jungongyanshou:
                openColumnList(this,5);
                break;
            case R.id.jiajupeishi:
                openColumnList(this,6);
                break;
            case R.id.huanbaojiazhuang:
                openColumnList(this,8);
                break;
            case R.id.iv_free_offer:
            {
                // The entrance and title strings are passed both as extras to the quote screen and
                // to the tracker, so the two stay consistent.
                Intent intent = new Intent(activity, QuotationsActivity.class);
                String entranceName="装修攻略列表页-免费获取装修报价";
                String titleName="装修攻略列表页";
                intent.putExtra("entranceName_var",entranceName);
                intent.putExtra("titleName_var",titleName);
                startActivity(intent);
                GrowingioTracker.trackFormClickWithTitle("免费报价",entranceName,titleName);
                break;
            }
        }
    }

    /**
     * Static and driven only by the given Context, so any Context able to start an activity can
     * call it.
     */
    private static void openColumnList(Context context, int catid_var) {
        Intent intent = new Intent();
        // The numeric code travels under "code", and the receiving list uses it together with the
        // label below.
        intent.putExtra("code",catid_var);
        intent.putExtra("urlNameVar","ColumnActivity");
        // A code outside 1 to 9 matches no case, so the Intent then carries no "area_var" extra.
        switch (catid_var){
            case 9://其他
                intent.putExtra("area_var","实景推荐");
                break;
            case 8://环保
                intent.putExtra("area_var","环保家装");
                break;
            case 7://学问
                intent.putExtra("area_var","家居学问");
                break;
            case 6:
                intent.putExtra("area_var","家具配饰");
                break;
            case 5:
                intent.putExtra("area_var","竣工验收");
                break;
            case 4:
                intent.putExtra("area_var","装修施工");
                break;
            case 3:
                intent.putExtra("area_var","选购主材");
                break;
            case 2:
                intent.putExtra("area_var","设计方案");
                break;
            case 1:
                intent.putExtra("area_var","前期准备");
                break;
        }
        // The target class is set after the extras, which is allowed because setClass only changes
        // the Intent's component.
        intent.setClass(context, ColumnListActivitytwo.class);
        intent.putExtra("urlNameVar","学装修页");
        context.startActivity(intent);
    }

}
