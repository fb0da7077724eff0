/*
 * Collects a feedback text and submits it, and shows the service hotline. initData requests the
 * service centre info with order 2. The submit button checks the text, hides the keyboard and
 * posts it with order 1. dataBack closes the screen on order 1 and fills in the phone number on
 * order 2, while a text watcher keeps the character counter current.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ServiceCenter;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;

public class OpinionFeedBackActivity extends BaseActivity {

    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.edit_opinion)
    EditText editOpinion;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_opinion_feed_back;
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
    }

    @Override
    public void initData() {
        httpCent.getCustomerCenter(this, 2);
    }

    @Override
    @OnClick(R.id.bt_submit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                String content = MyTextUtils.getValueByEditText(editOpinion);
                // Empty content stops here with a prompt and returns before super.onClick runs.
                if (TextUtils.isEmpty(content)) {
                    showInfo("请输入意见或者建议");
                    return;
                }
                closeKeyboard();
                httpCent.opinionFeedBack(content, this, 1);
                break;
        }
        super.onClick(v);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself is the watcher, so afterTextChanged below runs after every edit.
        editOpinion.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Example: 37 characters show "37/200字". This code sets no length cap; the prompt appears
        // whenever an edit leaves exactly 200 characters.
        tvCount.setText(s.length() + "/200字");
        if (s.length() == 200) {
            showInfo("最多可输入200字");
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                showInfo("反馈成功");
                // The screen closes right after the success prompt.
                finish();
                break;
            case 2:
                ServiceCenter center= MyGsonUtils.getBeanByJson(data, ServiceCenter.class);
                // Only the hotline is taken from the reply; tvServiceTime is not set in this
                // class.
                tvServicePhone.setText(center.getCustomer_service_hotline().getValue());
                break;
        }
    }
}
