/*
 * Screen that links a phone number to an account: the user requests an SMS code, the server's code
 * is kept, and a bind request is sent only once the typed code matches it. The token, img and type
 * extras from the starting Intent are sent along with the phone and code, and a successful reply
 * is saved as the account before the app moves on to MainActivity.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.utils.ActivityGroupUtils;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

public class BindActivity extends BaseActivity {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_ver_code)
    EditText editVerCode;
    @BindView(R.id.bt_validate)
    Button btValidate;
    @BindView(R.id.bt_bind)
    Button btBind;
    private CountDownTimer timer;
    AccountInfo accountInfo;
    String img;
    String token;
    String currentCode;
    int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind;
    }

    @Override
    public void initView() {
        setTitle("绑定账号");
        // Missing extras give null strings and a type of 0.
        token = getIntent().getStringExtra("token");
        img = getIntent().getStringExtra("img");
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    public void initData() {
        // Created here, after ButterKnife has bound btValidate; it is started only when an SMS
        // send succeeds and is cancelled in onDestroy.
        timer = Tools.getTimeCount(btValidate);
    }

    @OnClick({R.id.bt_validate, R.id.bt_bind})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_validate:
                String phone = MyTextUtils.getValueByEditText(editPhone);
                if (TextUtils.isEmpty(phone)) {
                    showInfo("请输入电话号码");
                    return;
                }
                // Only the length is checked, so any 11-character entry passes.
                if (phone.length() != 11) {
                    showInfo("请输入正确的电话号码");
                    return;
                }
                httpCent.sendSms(phone, this, 1);
                break;
            case R.id.bt_bind:
                String phone1 = MyTextUtils.getValueByEditText(editPhone);
                String verCode = MyTextUtils.getValueByEditText(editVerCode);
                if (TextUtils.isEmpty(phone1) || phone1.length() != 11){
                    showInfo("请输入正确的手机号码");
                    return;
                }
                // currentCode stays null until an SMS reply arrives, so binding before a code has
                // been requested always fails this check.
                if (TextUtils.isEmpty(verCode) || !verCode.equals(currentCode)) {
                    showInfo("请输入验证码");
                    return;
                }
                // type is sent as a string, e.g. 2 becomes "2"; the reply comes back to dataBack
                // with order 2.
                httpCent.loginByToken(token,img, "" + type, phone1, verCode, this, 2);
                break;
        }
        // Passes every click on to the base, which closes the screen for img_back.
        super.onClick(v);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                // The code returned by the SMS request is kept for the local comparison in the
                // bind branch.
                currentCode = (String) data;
                showInfo("发送成功，请注意查收");
                timer.start();
                break;
            case 2:
                accountInfo = MyGsonUtils.getBeanByJson(data, AccountInfo.class);
                DataSaveUtils.getInstance().saveAccountInfo(accountInfo);
                // This activity is removed from the tracked group before finishAllActivity, then
                // MainActivity is started and this screen finishes itself.
                ActivityGroupUtils.removeActivity(this);
                ActivityGroupUtils.finishAllActivity();
                skipUtils.startNewActivity(MainActivity.class);
                finish();
                break;
        }
        super.dataBack(data, order);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
