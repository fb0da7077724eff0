/*
 * Hosts a search box that registers this activity as its text watcher and shows a toast when Enter
 * is pressed on empty input. Non-empty input, whether on Enter or while typing, leads to nothing
 * here beyond the base afterTextChanged.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;

public class CityResultActivity extends BaseActivity {
    @BindView(R.id.edit_result_search)
    EditText editResultSearch;


    @Override
    protected int getLayout() {
        return R.layout.activity_city_result;
    }

    @Override
    public void initView() {

        editResultSearch.addTextChangedListener(this);
        // Acting only on the key-down of Enter makes the toast show once per press. Returning
        // false leaves the key unconsumed.
        editResultSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String key = editResultSearch.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    Toast.makeText(CityResultActivity.this, "请输入信息!", Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (!TextUtils.isEmpty(s)) {
        }
    }
}
