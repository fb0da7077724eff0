/*
 * Shows whether Alipay and bank accounts are verified and lets the user bind them. onResume
 * refreshes the user info with order 0 on every visit, so the labels update after returning from a
 * bind screen. When opened with "提现", a bound account is fetched with order 1 or 2 and returned to
 * the caller as a Withdraw. An unbound account opens the bind screen for result 100 or 200, and
 * onActivityResult passes that Withdraw back. Any other opening only navigates to the bind
 * screens.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AlipayAccount;
import com.quasavio.allpeoplecustomer.model.entity.BankAccount;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.entity.Withdraw;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;

/**
 * 账户认证 （提现时）
 */
public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.tv_zfb_rz_state)
    TextView tvZfbState;
    @BindView(R.id.tv_yhk_rz_state)
    TextView tvYhkState;

    /**
     * Null until the first order-0 response, and replaced on each one.
     */
    private UserInfo userInfo;

    /**
     * The "data" string extra. Only the value "提现" switches the clicks to picking mode.
     */
    private String from;

    @Override
    protected int getLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initView() {
        setTitle("账户认证");
        from = getIntent().getStringExtra("data");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        httpCent.upDateUserInfo(this, 0);
    }

    @OnClick({R.id.rl_zfb_rz, R.id.rl_yhk_rz})
    public void onViewClicked(View view) {
        // isEmpty guards against a missing extra before equals is called. Any other value falls to
        // the plain navigation branch.
        if (!TextUtils.isEmpty(from) && from.equals("提现")) {
            // The bind status is not known until the order-0 response arrives.
            if (userInfo == null) return;
            switch (view.getId()) {
                case R.id.rl_zfb_rz:
                    // The Alipay row checks the getIs_bind_wx flag.
                    if (userInfo.getIs_bind_wx().equals("Y")) {
                        // Order 1 is handled in dataBack, which returns the Alipay account as a
                        // Withdraw.
                        httpCent.getBindAlipayInfo(this, 1);
                    } else
                        SkipUtils.getInstance(getActivity()).startNewActivityForResult(BindAlipayActivity.class, 100);
                    break;
                case R.id.rl_yhk_rz:
                    if (userInfo.getIs_bind_bank().equals("Y")) {
                        // Order 2 is handled in dataBack, which returns the bank account as a
                        // Withdraw.
                        httpCent.getBindBankInfo(this, 2);
                    } else
                        SkipUtils.getInstance(getActivity()).startNewActivityForResult(BindBankCardActivity.class, 200);
                    break;
            }
        } else {
            // These starts expect no result, so onActivityResult is not involved.
            switch (view.getId()) {
                case R.id.rl_zfb_rz:
                    skipUtils.startNewActivity(BindAlipayActivity.class);
                    break;
                case R.id.rl_yhk_rz:
                    skipUtils.startNewActivity(BindBankCardActivity.class);
                    break;
            }
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 0:
                userInfo = MyGsonUtils.getBeanByJson(data, UserInfo.class);
                // Any value other than "Y" shows the unverified label.
                tvZfbState.setText(userInfo.getIs_bind_wx().equals("Y") ? "已认证" : "未认证");
                tvYhkState.setText(userInfo.getIs_bind_bank().equals("Y") ? "已认证" : "未认证");
                break;
            case 1: {
                AlipayAccount account = MyGsonUtils.getBeanByJson(data, AlipayAccount.class);
                // If there is no account, the screen stays open and no result is set.
                if (account != null) {
                    // Alipay is returned with 1 as the first argument and the bank card with 0.
                    Withdraw withdraw = new Withdraw(1, "支付宝", account.getAccount());
                    Intent intent = new Intent();
                    intent.putExtra("data", withdraw);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }
            case 2: {
                BankAccount bank = MyGsonUtils.getBeanByJson(data, BankAccount.class);
                if (bank != null) {
                    Withdraw withdraw = new Withdraw(0, "银行卡", bank.getBank_account());
                    Intent intent = new Intent();
                    intent.putExtra("data", withdraw);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Codes 100 and 200 are handled the same way. The Withdraw from the bind screen is passed on
     * as this screen's result under the same "data" extra, and the screen finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                case 200:
                    Withdraw withdraw = (Withdraw) data.getSerializableExtra("data");
                    Intent intent = new Intent();
                    intent.putExtra("data", withdraw);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }
}
