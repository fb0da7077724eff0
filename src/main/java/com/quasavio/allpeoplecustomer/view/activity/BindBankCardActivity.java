/*
 * Lets the user bind a bank card or edit the one already bound. initData asks for the current
 * binding with order 2. When dataBack receives it, the fields are prefilled and account is set,
 * which makes the bind button send an edit (order 3) instead of a new binding (order 1). A
 * successful new binding returns a Withdraw to the caller with RESULT_OK, built from the entered
 * card number. A successful edit just finishes.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.BankAccount;
import com.quasavio.allpeoplecustomer.model.entity.Withdraw;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.model.utils.RegExpUtils;

public class BindBankCardActivity extends BaseActivity {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.edit_bank_account)
    EditText editBankAccount;
    /**
     * Stays null until order 2 returns an account that parses. Whether it is null alone decides
     * between edit and bind in onViewClicked.
     */
    private BankAccount account;


    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initView() {
        setTitle("绑定银行卡");
    }

    @Override
    public void initData() {
        httpCent.getBindBankInfo(this, 2);
    }

    @OnClick(R.id.bt_bind)
    public void onViewClicked() {
        String name = MyTextUtils.getValueByEditText(editName);
        String bankName = MyTextUtils.getValueByEditText(editBankName);
        String bankAccount = MyTextUtils.getValueByEditText(editBankAccount);
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // message. The card number must be non-empty and must also pass RegExpUtils.isBankCard.
        if (TextUtils.isEmpty(name)) {
            showInfo("请输入开户人姓名");
        } else if (TextUtils.isEmpty(bankName)) {
            showInfo("请输入开户银行");
        } else if (TextUtils.isEmpty(bankAccount) || !RegExpUtils.isBankCard(bankAccount)) {
            showInfo("请输入正确的银行卡号");
        } else {
            closeKeyboard();
            // A new binding is sent when no existing binding was loaded, either because the lookup
            // has not returned yet or because it parsed to null.
            if (account != null) {
                HttpCent.getInstance(getContext()).editBankAccount(name, bankName, bankAccount, this, 3);
            } else {
                HttpCent.getInstance(getContext()).bindBankAccount(name, bankName, bankAccount, this, 1);
            }
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                showInfo("绑定成功");
                // The card number is read back from the input field, not from the response data.
                // The first argument and the label are fixed values.
                Withdraw withdraw = new Withdraw(0, "银行卡", MyTextUtils.getValueByEditText(editBankAccount));
                Intent intent = new Intent();
                intent.putExtra("data",withdraw);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case 2:
                account = MyGsonUtils.getBeanByJson(data, BankAccount.class);
                if (account != null) {
                    editName.setText(account.getName());
                    editBankName.setText(account.getBank_name());
                    editBankAccount.setText(account.getBank_account());
                }
                break;
            case 3:
                showInfo("修改成功");
                finish();
                break;
        }
        // The base handler runs after every case, including the cases that have already called
        // finish().
        super.dataBack(data, order);
    }
}
