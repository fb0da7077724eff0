/*
 * Form for binding or editing the user's Alipay payout account. On start it asks the server for
 * the current binding; if one comes back, the fields are filled and a later submit sends an edit
 * request instead of a new bind. A submit needs every field filled, an 11-character phone and a
 * code equal to the one returned by the SMS request. A new bind hands a Withdraw entry back to the
 * calling screen, while an edit just closes the screen.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.AlipayAccount;
import com.quasavio.allpeoplecustomer.model.entity.Withdraw;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

public class BindAlipayActivity extends BaseActivity {

    @BindView(R.id.edit_alipay_account)
    EditText editAlipayAccount;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_ver_code)
    EditText editVerCode;
    @BindView(R.id.bt_verify)
    Button btVerify;

    /**
     * Null until an SMS reply with order 0 arrives.
     */
    private String currentCode;
    private CountDownTimer timer;
    /**
     * Null means there is no existing binding, which makes a submit call bindAliPayAccount instead
     * of editAliPayAccount.
     */
    private AlipayAccount alipayAccount;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public void initView() {
        setTitle("绑定支付宝");
        // The countdown is tied to btVerify and is started only after an SMS code has been sent.
        timer = Tools.getTimeCount(btVerify);
    }

    @Override
    public void initData() {
        httpCent.getBindAlipayInfo(this, 2);
    }

    @OnClick({R.id.bt_verify, R.id.bt_bind})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_bind:
                String account = MyTextUtils.getValueByEditText(editAlipayAccount);
                String name = MyTextUtils.getValueByEditText(editName);
                String phone = MyTextUtils.getValueByEditText(editPhone);
                String code = MyTextUtils.getValueByEditText(editVerCode);
                if (TextUtils.isEmpty(account)) {
                    showInfo("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showInfo("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showInfo("请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showInfo("请输入验证码");
                    return;
                }
                // While currentCode is still null, before any SMS reply, this check always fails.
                if (!code.equals(currentCode)) {
                    showInfo("请输入正确的验证码");
                    return;
                }

                closeKeyboard();
                // Both calls send the same fields and differ only in the request and its order, 3
                // for an edit and 1 for a new bind.
                if (alipayAccount != null) {
                    HttpCent.getInstance(getContext()).editAliPayAccount(account,name,phone,code,this,3);
                } else {
                    HttpCent.getInstance(getContext()).bindAliPayAccount(account,name,phone,code,this,1);
                }
                break;
            case R.id.bt_verify:
                String phone1 = MyTextUtils.getValueByEditText(editPhone);
                if (TextUtils.isEmpty(phone1) || phone1.length() != 11) {
                    showInfo("请填写正确的手机号");
                    return;
                }
                httpCent.sendBindSms(phone1, this, 0);
                break;
        }
        super.onClick(v);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 0:
                currentCode = (String) data;
                showInfo("验证码发送成功，请注意查收");
                timer.start();
                break;
            case 1:
                showInfo("绑定成功");
                // Built from the account field as it is now, so the caller receives the submitted
                // account with type 1 and the Alipay label.
                Withdraw withdraw = new Withdraw(1,"支付宝",MyTextUtils.getValueByEditText(editAlipayAccount));
                Intent intent = new Intent();
                intent.putExtra("data",withdraw);
                // RESULT_OK with the entry under the extra key "data"; the edit path at order 3
                // finishes without setting any result.
                setResult(RESULT_OK,intent);
                finish();
                break;
            case 2:
                // The reply is parsed into AlipayAccount, and the fields are filled only when
                // parsing yields an object.
                alipayAccount = MyGsonUtils.getBeanByJson(data, AlipayAccount.class);
                if (alipayAccount != null) {
                    editAlipayAccount.setText(alipayAccount.getAccount());
                    editName.setText(alipayAccount.getName());
                    editPhone.setText(alipayAccount.getPhone());
                }
                break;
            case 3:
                showInfo("修改成功");
                finish();
                break;
        }
        super.dataBack(data, order);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that a successful SMS request may have started.
        timer.cancel();
    }
}
