/*
 * Signs the user in by phone number and SMS code, or by QQ or WeChat through the Umeng share SDK.
 * Clicks validate input and send requests through httpCent with an order code. dataBack handles
 * order 1 (code sent, start the resend countdown), 2 (phone login done) and 3 (third-party token
 * checked). A successful login saves the account, sets a JPush alias, closes the tracked
 * activities and opens MainActivity. The third-party path stores type, token and img during the
 * Umeng callback, so they are ready when order 3 returns and can be passed to BindActivity.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.loveplusplus.update.utils.SPUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.utils.ActivityGroupUtils;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

import java.util.Map;

public class LoginActivity extends BaseActivity {
    AccountInfo accountInfo;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_ver_code)
    EditText editVerCode;
    @BindView(R.id.bt_validate)
    Button btValidate;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    private CountDownTimer timer;
    private String currentCode;
    @BindView(R.id.edit_invite_code)
    EditText editInviteCode;
    private int type;
    private String token;
    private UMShareConfig config;
    String img;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitleBar();
        String checkHtml="登录即代表同意<font color='#188AE2'><middle>《建之家第三方协议》</middle></font>";
        tvBottom.setTextSize(13);
        tvBottom.setText(Html.fromHtml(checkHtml));

        config = new UMShareConfig();
        // Makes fetching platform user info also ask for authorization, and applies this config to
        // the shared UMShareAPI.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    @Override
    public void initData() {
        // The countdown runs on btValidate. It is started only after the SMS reply arrives in
        // dataBack and is cancelled in onDestroy.
        timer=Tools.getTimeCount(btValidate);
    }

    @Override
    @OnClick({R.id.bt_validate,R.id.bt_login,R.id.img_qq_login,R.id.img_wx_login,R.id.tv_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_validate:
                String phone = MyTextUtils.getValueByEditText(editPhone);
                if (TextUtils.isEmpty(phone)) {
                    showInfo("请输入电话号码");
                    return;
                } else if (phone.length() != 11) {
                    showInfo("请输入正确的手机号码");
                    return;
                } else {
                    if (phone.equals("13800000000")){
                        phone="13800000001";
                    }
                    httpCent.sendSms2(phone, this, 1);
                }
                break;
            case R.id.img_qq_login:
                // type records the platform (2 for QQ, 1 for WeChat) so it can be sent to
                // BindActivity when no account is bound yet.
                type=2;
                authorization(SHARE_MEDIA.QQ);
                break;
            case R.id.img_wx_login:
                type=1;
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.bt_login:
                String phone1 = MyTextUtils.getValueByEditText(editPhone);
                String verCode = MyTextUtils.getValueByEditText(editVerCode);
                String inviteCode = MyTextUtils.getValueByEditText(editInviteCode);
                if (TextUtils.isEmpty(phone1)||phone1.length()!=11) {
                    showInfo("请输入正确的手机号码");
                    return;
                } else if (TextUtils.isEmpty(verCode)){
                    showInfo("请输入验证码");
                    return;
                }else {
                    // The phone is saved to preferences before the request is sent, so it is
                    // stored even if the login then fails.
                    SPUtils.put(this,"phone",phone1);
                    httpCent.login(phone1,verCode,inviteCode,this,2);
                }
                break;
            case R.id.tv_bottom:
                skipUtils.startNewActivity(AgreementActivity.class);
                break;
        }

        super.onClick(view);
    }


    @Override
    public void dataBack(Object data, int order) {
        switch (order){
            case 1:
                // The toast appears only when the reply text contains the success word, but the
                // countdown starts in either case.
                if (((String) data).contains("成功")){
                    showInfo("发送成功，请注意查收");
                }
                timer.start();
                break;
            case  2:
                accountInfo=MyGsonUtils.getBeanByJson(data,AccountInfo.class);
                DataSaveUtils.getInstance().saveAccountInfo(accountInfo);
                setAlias(accountInfo);
                // This activity is removed from ActivityGroupUtils before the group is finished,
                // and it finishes itself once MainActivity is started.
                ActivityGroupUtils.removeActivity(this);
                ActivityGroupUtils.finishAllActivity();
                skipUtils.startNewActivity(MainActivity.class);
                finish();
                break;
            case  3:
                // A reply longer than two characters is parsed as an existing account. A shorter
                // one, such as "{}", opens BindActivity with the token, avatar URL and platform
                // type taken from the Umeng callback.
                if (data.toString().length()>2&&!TextUtils.isEmpty(data.toString())){
                    accountInfo=MyGsonUtils.getBeanByJson(data,AccountInfo.class);
                    DataSaveUtils.getInstance().saveAccountInfo(accountInfo);
                    setAlias(accountInfo);
                    ActivityGroupUtils.removeActivity(this);
                    ActivityGroupUtils.finishAllActivity();
                    skipUtils.startNewActivity(MainActivity.class);
                    finish();
                  }else {
                    Intent intent=new Intent(this, BindActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("token",token);
                    bundle.putString("img",img);
                    bundle.putInt("type",type);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
        super.dataBack(data, order);
    }

    private void setAlias(AccountInfo accountInfo){
        // The alias is "em_" followed by the account id, so id 42 gives "em_42". The callback
        // ignores the response code.
        JPushInterface.setAlias(getApplicationContext(), "em_"+accountInfo.getId(), (responseCode, alias, tags) -> {
            switch (responseCode){
                default:
                    break;
            }
        });
    }

    /**
     * 授权。如果授权成功，则获取用户信息
     */
    private void authorization(final SHARE_MEDIA platform) {
        // getPlatformInfo authorizes on the chosen platform and returns the user's profile map.
        // Only access_token and iconurl are kept, in fields that dataBack reads later.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");//性别
                img = data.get("iconurl");//头像地址
                // The check is issued on the UI thread whatever thread delivers the callback, and
                // its reply comes back as order 3.
                runOnUiThread(new Runnable() {
                    public void run() {
                        httpCent.checkLogin(token,LoginActivity.this,3);
                    }
                });
            }


            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result passed on to complete authorization that returns from
        // the other app and to fire the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
