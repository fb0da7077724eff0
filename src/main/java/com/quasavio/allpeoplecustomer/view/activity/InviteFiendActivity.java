/*
 * Invite screen for the logged-in user, whose stored invite code is shown at once. initData
 * requests invitation stats under order 1 and a link string under order 2. dataBack fills the
 * count, points and rules, and for order 2 keeps the string as url and draws it as a QR code. The
 * invite button opens PopupShare, whose share callback sends a web link built from url to the
 * chosen platform. Copy puts the code text after its first colon on the clipboard.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.InviteInfo;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.pupupWindow.PopupShare;

public class InviteFiendActivity extends BaseActivity implements PopupShare.MyClickListener {

    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.inviteQrCode)
    ImageView inviteQrCode;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.tv_invite_money)
    TextView tvInviteMoney;


    private PopupShare popupShare;
    /**
     * Filled from the order 2 response; the QR code and the shared link both use it.
     */
    String url;

    private UserInfo userInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_fiend;
    }

    @Override
    public void initView() {
        hideTitleBar();
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
        userInfo = DataSaveUtils.getInstance().getUserInfo();
        tvInviteCode.setText(userInfo.getInvite_code());
    }

    @Override
    public void initData() {
        httpCent.getInvitationInfo(this, 1);
        httpCent.getQrCode(this, 2);
    }


    @OnClick({R.id.back, R.id.bt_invite, R.id.ll_record, R.id.ll_copy})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_record:
                skipUtils.startNewActivity(InviteRecordActivity.class);
                break;
            case R.id.bt_invite:
                popupShare.showPopupWindow();
                break;
            case R.id.ll_copy:
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String content = tvInviteCode.getText().toString();
                // If there is no colon, indexOf gives -1 and +1 makes it 0, so the whole text is
                // copied; e.g. "邀请码:AB12" copies "AB12".
                clip.setText(content.substring(content.indexOf(":") + 1, content.length()));
                showInfo("已复制");
                break;
            case R.id.back:
                finish();
                break;
        }
        super.onClick(v);
    }


    @Override
    public void share(SHARE_MEDIA type) {
        // Called from PopupShare with the platform the user picked.
        UMWeb web = new UMWeb(url);
        web.setTitle(getString(R.string.share_title));//标题
        web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
        web.setDescription(getString(R.string.share_content));//描述

        new ShareAction(this).setPlatform(type).withMedia(web).setCallback(shareListener).share();
    }

    @Override
    public void dataBack(Object data, int order) {
        // Unlike the other screens, the base handling runs before the switch here.
        super.dataBack(data, order);
        switch (order) {
            case 1:
                InviteInfo inviteInfo = MyGsonUtils.getBeanByJson(data, InviteInfo.class);
                // The units "人" (people) and "积分" (points) are added to the numbers.
                tvInviteCount.setText(inviteInfo.getInviteNumber()+"人");
                tvInviteMoney.setText(inviteInfo.getCommission()+"积分");
                tvInfo.setText(inviteInfo.getRewardRules());
                break;
            case 2:
                // This response is used as plain text, not parsed as JSON.
                url = data.toString();
                Bitmap bitmap = getQrCode(url);
                // Null when encoding failed, in which case the image view is left unchanged.
                if (bitmap != null) {
                    inviteQrCode.setImageBitmap(bitmap);
                }
                break;
        }
    }

    public Bitmap getQrCode(String path) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            // Encodes into a 200×200 matrix; a WriterException is logged and null is returned.
            BitMatrix bitMatrix = multiFormatWriter.encode(path, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


}
