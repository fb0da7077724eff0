/*
 * A single-field editor that returns one string to its caller. The caller passes the title as the
 * "data" extra and the current value as the "value" extra. The title sets the heading, the hint
 * and the keyboard type. Save validates the text and returns it as "data" with RESULT_OK.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.Debug;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;

public class InputCommonActivity extends BaseActivity {

    @BindView(R.id.edit_input)
    EditText editInput;

    private String title;
    private String value;

    @Override
    protected int getLayout() {
        return R.layout.activity_input_common;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("data");
        value = getIntent().getStringExtra("value");

        setTitle(title);
        showTitleRightBt(R.string.save);
    }

    @Override
    public void initData() {
        // A null or empty value shows the "请输入"+title hint instead of pre-filled text.
        if (TextUtils.isEmpty(value)){
            editInput.setHint("请输入"+title);
        }else{
            editInput.setText(value);
        }

        // Phone and age titles get a numeric keyboard; every other title keeps the layout's input
        // type.
        switch (title){
            case "手机":
            case "联系电话":
                editInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case "年龄":
                editInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        String value = MyTextUtils.getValueByEditText(editInput);
        if (TextUtils.isEmpty(value)){
            showInfo("请输入"+title);
        }else if ((title.equals("手机")||title.equals("联系电话"))&&value.length()!=11){
            showInfo("请输入正确的电话号码");
        }
        else {
            closeKeyboard();//关闭软键盘
            Intent intent = new Intent();
            intent.putExtra("data", value);
            Debug.logI("数据", "返回" + value);
            getActivity().setResult(RESULT_OK, intent);
            finish();
        }
    }
}
