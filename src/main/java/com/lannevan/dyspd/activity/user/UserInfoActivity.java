/*
 * Profile details. onResume requests the user info each time, so edits made on the nickname or
 * mobile screens show on return, and onReply fills the three fields. Picking an avatar runs
 * through the image picker, then onActivityResult, then avatarOf, which shrinks and encodes the
 * picture, then updateUser. A successful save reply triggers another user-info request, so the new
 * avatar is shown as the server returns it.
 */
package com.lannevan.dyspd.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.UserInfo;
import com.ixlevan.utils.library.view.CircleImageView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.init.FormActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.ToastUtil;

/**
 * 个人资料（我的页的头像、昵称）：登录用户的头像、昵称和手机号，每次回到本页从服务器（api/app/user/getuser）重新读取。
 * 点头像从相册选一张图作新头像（缩小后以 data: 地址存到服务器），点昵称行改昵称，"更换"换手机号。
 */
public class UserInfoActivity extends FormActivity {
    /**
     * USER and AVATAR_SAVED tag the replies in onReply; PICK_AVATAR tags the picker's result.
     */
    private static final int USER = 10013, AVATAR_SAVED = 10014, PICK_AVATAR = 1;
    /** The avatar is stored at most this many pixels wide and high. */
    private static final int AVATAR_SIZE = 160;

    LinearLayout linBack;
    CircleImageView imgHead;
    TextView tvNickname;
    RelativeLayout relNickname;
    TextView tvEditMobile;
    TextView tvMobile;

    @Override
    protected void onReply(Message msg) {
        if (msg.what == USER) {
            UserInfo reply = (UserInfo) msg.obj;
            // On failure the old fields stay and the server's description is shown.
            if (!reply.isSussess() || reply.getData() == null) {
                ToastUtil.show(reply.getDesc());
                return;
            }
            UserInfo.DataBean user = reply.getData();
            tvNickname.setText(user.getNickname());
            tvMobile.setText(user.getMobile());
            // The launcher icon shows while the picture loads.
            Glide.with(activity).load(user.getImg()).placeholder(R.mipmap.ic_launcher).into(imgHead);
        } else if (msg.what == AVATAR_SAVED) {
            BaseBean saved = (BaseBean) msg.obj;
            // The description is shown whether or not the save worked; only a success reloads the
            // profile.
            ToastUtil.show(saved.getDesc());
            if (saved.isSussess()) {
                ApiClient.getUserInfo(USER, handler);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
    }

    /** Coming back from an edit shows the change. */
    @Override
    protected void onResume() {
        super.onResume();
        ApiClient.getUserInfo(USER, handler);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_head:
                // Asks for any image type; the result returns to onActivityResult under
                // PICK_AVATAR.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR);
                break;
            case R.id.rel_nickname:
                gotoActivity(EditNickNameActivity.class);
                break;
            case R.id.tv_edit_mobile:
                gotoActivity(EditMobileActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and a result with no uri.
        if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String avatar = avatarOf(data.getData());
        if (avatar == null) {
            ToastUtil.show("图片读取失败");
            return;
        }
        // The loading dialog goes up before the call; the reply comes back as AVATAR_SAVED.
        DialogUtils.showLoading(activity, "上传中...");
        ApiClient.updateUser(null, avatar, AVATAR_SAVED, handler);
    }

    /** The picture, made small, as a data: address (JPEG); null if it can't be read. */
    private String avatarOf(Uri uri) {
        Bitmap picked;
        // Try-with-resources closes the stream. An IOException, including a file that cannot be
        // opened, gives null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            picked = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        // decodeStream returns null for data it cannot decode as an image.
        if (picked == null) {
            return null;
        }
        // The longer side is fitted into AVATAR_SIZE and the picture is never enlarged. For
        // example, 640x480 gives a scale of 160/640 = 0.25 and so 160x120, while a 100x80 picture
        // keeps a scale of 1.
        float scale = Math.min(1f, (float) AVATAR_SIZE / Math.max(picked.getWidth(), picked.getHeight()));
        // Each side is at least 1 pixel. For example, a 1000x2 picture gives 2 × 0.16 = 0.32,
        // which rounds to 0, so it becomes 160x1.
        Bitmap small = Bitmap.createScaledBitmap(picked, Math.max(1, Math.round(picked.getWidth() * scale)),
                Math.max(1, Math.round(picked.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoded as JPEG at quality 80, which keeps no transparency.
        small.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps the base64 on a single line, so the data: address has no line breaks.
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
