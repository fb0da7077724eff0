/*
 * Shows the balance from the Commission passed under "data" and lets the user choose a payout
 * account and submit an amount. Tapping rl_account opens AuthenticationActivity for a result with
 * request code 100. onActivityResult stores the returned Withdraw and shows its name and account.
 * Submit checks the account, then the amount, then sends the request tagged order 1. dataBack on
 * order 1 reports success, sets RESULT_OK and finishes.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Commission;
import com.quasavio.allpeoplecustomer.model.entity.Withdraw;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;

/**
 * Withdraws from the commission balance in "data" to an Alipay or bank account picked on the
 * account screen; RESULT_OK tells the commission screen to reload.
 */
public class WithdrawalsActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.edit_money)
    EditText editMoney;

    /**
     * Null until an account comes back from AuthenticationActivity. Submit refuses to send while
     * it is null.
     */
    private Withdraw withdraw;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initView() {
        setTitle("提现");
        Commission commission = (Commission) getIntent().getSerializableExtra("data");
        tvBalance.setText(commission.getCommission());
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.rl_account, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_account:
                // Request code 100 must match the check in onActivityResult.
                skipUtils.startNewActivityWithDataForResult(AuthenticationActivity.class, "提现", 100);
                break;
            case R.id.bt_submit:
                // Only emptiness is checked for the amount. Any non-empty text is sent as typed.
                String money = MyTextUtils.getValueByEditText(editMoney);
                // The account is checked first, so with neither set the user sees the account
                // prompt.
                if (withdraw == null) {
                    showInfo("请选择提现账户");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showInfo("请输入提现金额");
                    return;
                }
                closeKeyboard();
                httpCent.withdraw(withdraw.getType(), withdraw.getAccount(), money, this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                showInfo("提现申请成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
        // super.dataBack still runs after this activity has called finish.
        super.dataBack(data, order);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or mismatched result leaves any previously chosen account in place.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            withdraw = (Withdraw) data.getSerializableExtra("data");
            // For example, name "A" and account "123" show "A 123".
            tvAccount.setText(withdraw.getName() + " " + withdraw.getAccount());
        }
    }
}
