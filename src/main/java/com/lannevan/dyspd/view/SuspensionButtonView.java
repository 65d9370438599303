/*
 * Floating button cluster: one draggable service button opens and closes a menu of three buttons
 * for online chat, the main tab screen and a phone dial. Menu state lives in menuOpen and is
 * updated by menuListener, which is passed to SuspensionAnimator on each open or close call. The
 * phone number is read from preferences, and when none is cached a request reports back through
 * handler, which caches the number and opens the dialer. onTouch drags the service button and
 * decides whether a release counts as a click. The context must be an Activity, because several
 * calls cast it.
 */
package com.lannevan.dyspd.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.api.ApiClient;
import app.util.DensityUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.meiqia.core.MQScheduleRule;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.MyTabActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.SuspensionAnimator;
import com.ixlevan.utils.library.bean.Telphone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SuspensionButtonView extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    ImageView mainButton;
    ImageView telButton;
    ImageView customerButton;
    ImageView serviceButton;
    int screenWidth;
    int screenHeight;
    int buttonWidth;
    int buttonHeight;
    float touchX;
    float touchY;
    float touchDownX;
    float touchDownY;
    int statusBarHeight;
    /**
     * The message codes that handler switches on; messages with any other code are ignored.
     */
    private static final int TEL_SUCCESS = 10063;  //电话查询结果
    private static final int TEL_ERROR = 10000;  //失败
    private boolean menuOpen=false;
    private List<ImageView> menuButtons=new ArrayList<>();
    private Context context;
    /**
     * Runs on the looper of the thread that builds the view. On success it stores the number under
     * "TEL", so later taps on the phone button dial at once without a request. Returning false
     * lets the Handler's own handleMessage run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case TEL_ERROR:
                    ToastUtil.show(msg.obj.toString());
                    break;
                case TEL_SUCCESS:
                    Telphone telphoneBean = (Telphone) msg.obj; //查看拨打客服电话
                    if (telphoneBean != null && telphoneBean.isSussess()) {
                        PrefsUtils.getInstance(context).putString("TEL", telphoneBean.getData());
                        Intent call = new Intent();
                        call.setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + telphoneBean.getData()));
                        context.startActivity(call);
                        GrowingioTracker.trackEntranceClick("所有悬浮窗页面","呼叫400","悬浮式","");
                        // The Umeng event is logged only when the main button's tag equals "0",
                        // the value resetMainTag sets; getTag() must not be null at this point.
                        if (mainButton.getTag().toString().equals("0")){
                            MobclickAgent.onEvent(context,"main_tel");
                        }

                    }
                    break;

            }
            return false;
        }

    });
    /**
     * Passed to every SuspensionAnimator call, so menuOpen follows the animator's callbacks rather
     * than the click itself; a close also restores the normal service icon.
     */
    public OnMenuStateListener menuListener=new OnMenuStateListener() {
        @Override
        public void onMenuOpened() {
            menuOpen=true;
        }

        @Override
        public void onMenuClosed() {
            menuOpen=false;
            serviceButton.setImageResource(R.mipmap.tab_service);
        }
    };
    public SuspensionButtonView(Context context) {
        super(context);
        this.context=context;
        initViews();
    }
    /**
     * Delegates to SuspensionAnimator.collapseButtons; every caller in this class reaches it only
     * after finding menuOpen true, to close the open menu.
     */
    public void expandMenu(){
        SuspensionAnimator.collapseButtons((Activity) context,menuButtons,serviceButton,menuListener);
    }
    public void resetMainTag(){
        mainButton.setTag("0");
    }
    /**
     * Only the service button gets the touch listener, so it is the one that drags. The other
     * three go into menuButtons in the order customer, main, tel for the animator.
     */
    private void initViews(){
        View view= LayoutInflater.from(context).inflate(R.layout.suspension_button,null);
        serviceButton=view.findViewById(R.id.img_service);
        customerButton=view.findViewById(R.id.img_customer);
        mainButton=view.findViewById(R.id.img_main);
        telButton=view.findViewById(R.id.img_tel);
        serviceButton.setOnClickListener(this);
        customerButton.setOnClickListener(this);
        mainButton.setOnClickListener(this);
        telButton.setOnClickListener(this);
        serviceButton.setOnTouchListener(this);
        menuButtons.add(customerButton);
        menuButtons.add(mainButton);
        menuButtons.add(telButton);
        addView(view);
    }
    /**
     * Both Y values are captured when the check is scheduled and compared 300 ms later. Equal
     * values show the service button, a gap under 10 dp changes nothing, and a larger gap hides
     * the service, customer and tel buttons and closes an open menu. For example, at 3 px per dp,
     * lastY 500 and currentY 520 differ by 20 px, which is under 30 px, so nothing changes.
     */
    public void scheduleVisibilityCheck(final float lastY, final float currentY) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 如果 滑动停止 就立刻显示出 快捷按钮
                if (lastY == currentY) {
                    serviceButton.setVisibility(View.VISIBLE);
                }else if (Math.abs(lastY - currentY) < DensityUtils.dp2px(context,10)){
                    // Slow down
                }else{
                    serviceButton.setVisibility(View.GONE);
                    customerButton.setVisibility(View.GONE);
                    telButton.setVisibility(View.GONE);
                    serviceButton.setImageResource(R.mipmap.tab_service);
                    // menuOpen is cleared before the close call, so the state already reads closed
                    // before the animator calls back.
                    if (menuOpen){
                        menuOpen=false;
                        expandMenu();
                    }
                }
            }
        }, 300);
    }
    /**
     * Hands handler to ApiClient.getTel; handler's TEL_SUCCESS and TEL_ERROR cases are what deal
     * with the answer.
     */
    private void getCall() {
        ApiClient.getTel(handler);
    }
    public void collapseMenu(){
        SuspensionAnimator.expandButtons((Activity) context,menuButtons,serviceButton,menuListener);
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.img_service:
                // The icon switches at once, while menuOpen itself changes only when menuListener
                // is called back.
                if (!menuOpen){
                    collapseMenu();
                    serviceButton.setImageResource(R.mipmap.tab_service_click);
                }else{
                    expandMenu();
                    serviceButton.setImageResource(R.mipmap.tab_service);
                }
                break;
            case R.id.img_customer:
                // Builds the chat intent with a source label as client info and the REDIRECT_NONE
                // schedule rule, then opens it and records the entrance click in both analytics
                // tools.
                HashMap<String, String> clientInfo = new HashMap<String, String>();
                clientInfo.put("source", "全案-Android-APP");

//                启动咨询页面
                intent = new MQIntentBuilder(context)
                        .setClientId("MEIQIA_ID_PLACEHOLDER")
                        .setClientInfo(clientInfo)
                        .setScheduleRule(MQScheduleRule.REDIRECT_NONE)
                        .build();
                context.startActivity(intent);
                GrowingioTracker.trackServiceEntranceClick("所有悬浮窗页面", "官网客服", "悬浮式","");
                MobclickAgent.onEvent(context,"main_customer");
                break;
            case R.id.img_main:
               intent.setClass(context, MyTabActivity.class);
                context.startActivity(intent);
                break;
            case R.id.img_tel:
                //拨打电话
                String phone = PrefsUtils.getInstance(context).getString("TEL");
                // A cached number dials right away; otherwise the request path dials later from
                // handler once the number arrives. On this path the Umeng event is logged whatever
                // the main button's tag is.
                if (!TextUtils.isEmpty(phone)) {
                    intent.setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phone));
                    context.startActivity(intent);
                    GrowingioTracker.trackEntranceClick("所有悬浮窗页面","呼叫400","悬浮式","");
                    MobclickAgent.onEvent(context,"main_tel");
                } else {//没有电话就请求接口
                    getCall();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Status bar height, button size and screen size are read on each press and reused for the
        // rest of that gesture.
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            touchDownX=event.getRawX();
            touchDownY=event.getRawY();
            statusBarHeight=DensityUtils.getStatusBarHeight((Activity)context);
            buttonWidth=serviceButton.getWidth();
            buttonHeight=serviceButton.getHeight();
            screenWidth= DensityUtils.getScreenSize(context,1);
            screenHeight=DensityUtils.getScreenSize(context,2);
        }
        if (event.getAction()== MotionEvent.ACTION_MOVE) {
            touchX=event.getRawX();
            touchY=event.getRawY();
            if (menuOpen){
//              拖动时先收起子菜单
                expandMenu();
            }
            // The button moves only once the finger has gone past a 2 dp slop on either axis, and
            // each axis follows the finger only while the whole button stays on screen. Raw
            // coordinates are relative to the screen, so half the button is subtracted to center
            // it under the finger and the status bar height is taken off Y. Example: a 120 px
            // button on a 1080 px screen tracks X while 60 < touchX < 1020, and touchX 500 sets X
            // to 440.
            if (Math.abs(touchDownX-touchX)>DensityUtils.dp2px(context,2)||Math.abs(touchDownY-touchY)>DensityUtils.dp2px(context,2)){
//              只有按钮完整留在屏幕内时才跟随手指移动
                if (touchX>buttonWidth/2&&touchX<screenWidth-buttonWidth/2){
                    serviceButton.setX(touchX-buttonWidth/2);
                }
                if (touchY>statusBarHeight+buttonHeight/2&&touchY<screenHeight-buttonHeight/2){
                    serviceButton.setY(touchY-buttonHeight/2-statusBarHeight);
                }
            }
        }
        if (event.getAction()== MotionEvent.ACTION_UP) {
            touchX=event.getRawX();
            touchY=event.getRawY();
            // Only horizontal travel is checked here; returning false lets the click listener run
            // and toggle the menu.
            if (Math.abs(touchDownX-touchX)<DensityUtils.dp2px(context,6)){
//              Click to open
                return false;
            }

            // A release inside the edge bands is consumed with no final move, leaving the button
            // where the last MOVE put it.
            if (touchX<=buttonWidth/2||touchX>=screenWidth-buttonWidth/2) {
                return true;
            }
            if (touchY<=statusBarHeight+buttonHeight/2||touchY>=screenHeight-buttonHeight/2) {
                return true;
            }
           // Otherwise the animator moves the button to the release point, using the same
           // centering and status bar offset as dragging, and the event is consumed so no click
           // follows.
           SuspensionAnimator.moveImageTo(serviceButton,(int)(touchX-buttonWidth/2), (int)(touchY-buttonHeight/2-statusBarHeight));

            return true;
        }
        return false;
    }
    public SuspensionButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
    }
    public SuspensionButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Implemented by menuListener and given to SuspensionAnimator so it can report when the menu
     * opens and closes.
     */
    public interface OnMenuStateListener{
        void onMenuOpened();
        void onMenuClosed();
    }
}
