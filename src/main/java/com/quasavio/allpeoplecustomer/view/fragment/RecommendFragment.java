/*
 * Collects a customer recommendation from four text inputs and four choice fields, where each
 * choice field is filled from a picker dialog. onMyOnclick routes every tap: a tap on a choice
 * field opens optionChoose, whose picker writes the chosen text back into that field, and submit
 * validates the form. If a shopId is already set, submit sends the request through httpCent, and
 * dataBack with order 1 handles the reply by opening the customer list, clearing the form and
 * posting the close event. Without a shopId, the params go on to the shop list screen instead.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.RecommendParams;
import com.quasavio.allpeoplecustomer.model.state.MyState;
import com.quasavio.allpeoplecustomer.model.utils.Debug;
import com.quasavio.allpeoplecustomer.model.utils.EventBusUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.view.activity.MyCustomerActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendShopListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecommendFragment extends BaseFragment {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_village)
    EditText editVillage;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    /**
     * Rebuilt on each tap of a choice field, so only the most recent picker is kept here.
     */
    private OptionsPickerView pvOptions;
    /**
     * Set through setShopId before submit; it decides whether submit sends the request directly or
     * opens the shop list first.
     */
    private String shopId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView(View view) {
        isImmersionBarEnabled();
    }

    @Override
    protected void initData() {
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    @OnClick({R.id.bt_submit, R.id.tv_area, R.id.tv_stage, R.id.tv_style, R.id.tv_grade})
    protected void onMyOnclick(View view) {
        // Hides the keyboard before any action so it does not cover the picker or the prompt.
        closeKeyboard();
        switch (view.getId()) {
            case R.id.bt_submit:
                String name = MyTextUtils.getValueByEditText(editName);
                String phone = MyTextUtils.getValueByEditText(editPhone);
                String village = MyTextUtils.getValueByEditText(editVillage);
                String remarks = MyTextUtils.getValueByEditText(editRemarks);
                String area = MyTextUtils.getValueByTextView(tvArea);
                String stage = MyTextUtils.getValueByTextView(tvStage);
                String style = MyTextUtils.getValueByTextView(tvStyle);
                String grade = MyTextUtils.getValueByTextView(tvGrade);
                // Checks run in form order and stop at the first failure, so the user sees one
                // prompt per tap; remarks is the only field left unchecked.
                if (TextUtils.isEmpty(name)) {
                    showInfo("请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showInfo("请输入客户电话");
                    return;
                }
                // Only the length is tested. An entry of exactly 11 characters passes, while one
                // of 10 or 12 characters shows the format prompt and stops the submit.
                if (phone.length() != 11) {
                    showInfo("电话号码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(village)) {
                    showInfo("请输入客户小区");
                    return;
                }
                // The four choice fields stay empty until a picker selection is made, so these
                // checks require each picker to have been used.
                if (TextUtils.isEmpty(area)) {
                    showInfo("请选择装修面积");
                    return;
                }
                if (TextUtils.isEmpty(stage)) {
                    showInfo("请选择装修阶段");
                    return;
                }
                if (TextUtils.isEmpty(style)) {
                    showInfo("请选择装修风格");
                    return;
                }
                if (TextUtils.isEmpty(grade)) {
                    showInfo("请选择装修档次");
                    return;
                }
                RecommendParams params = new RecommendParams();
                params.setClient_name(name);
                params.setPhone(phone);
                params.setCommunity(village);
                params.setArea(area);
                params.setStage(stage);
                params.setStyle(style);
                params.setGrade(grade);
                params.setRemark(remarks);
                params.setShopId(shopId);
                // Order 1 tags this request so that dataBack can match its reply.
                if (!TextUtils.isEmpty(shopId)) {
                    httpCent.recommendClient(params, this, 1);
                } else {
                    // With no shop set, the filled params are handed to the shop list screen, and
                    // no request is sent from here.
                    skipUtils.startNewActivityWithData(RecommendShopListActivity.class, params);
                }
                break;
            case R.id.tv_area:
                // The number passed selects which array the picker shows and which field receives
                // the choice; 2 is the only two-level picker.
                optionChoose(1);
                break;
            case R.id.tv_stage:
                optionChoose(2);
                break;
            case R.id.tv_style:
                optionChoose(3);
                break;
            case R.id.tv_grade:
                optionChoose(4);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        // Only order 1, the reply to the direct submit, is handled here; every order is still
        // passed to the base class afterwards.
        switch (order) {
            case 1:
                showInfo("联系成功");
                skipUtils.startNewActivity(MyCustomerActivity.class);
                // Clearing after the success prompt leaves the form empty if the user comes back
                // to this screen.
                clearInputContent();
                // CLOSE_ACTIVITY with true is posted after a successful submit.
                new EventBusUtils().post(MyState.CLOSE_ACTIVITY, true);
                break;
        }
        super.dataBack(data, order);
    }

    /**
     * 选择器
     */
    private void optionChoose(final int type) {
        // Types 1, 3 and 4 fill only the first list. Type 2 also builds a second level, whose
        // entry at index i holds the sub-choices of the i-th stage, so stage_one is paired by
        // position with stage_one_one, stage_one_two and stage_one_three.
        List<String> options1Items = null;
        List<List<String>> options2Items = null;
        switch (type) {
            case 1:
                options1Items = Arrays.asList(getResources().getStringArray(R.array.area));
                break;
            case 2:
                options1Items = Arrays.asList(getResources().getStringArray(R.array.stage_one));
                List<String> one = Arrays.asList(getResources().getStringArray(R.array.stage_one_one));
                List<String> two = Arrays.asList(getResources().getStringArray(R.array.stage_one_two));
                List<String> three = Arrays.asList(getResources().getStringArray(R.array.stage_one_three));
                options2Items = new ArrayList<>();
                Collections.addAll(options2Items, one, two, three);
                break;
            case 3:
                options1Items = Arrays.asList(getResources().getStringArray(R.array.style));
                break;
            case 4:
                options1Items = Arrays.asList(getResources().getStringArray(R.array.grade));
                break;
        }
        // Final copies let the anonymous listener below read the lists chosen by the switch.
        final List<String> finalOptions1Items = options1Items;
        final List<List<String>> finalOptions2Items = options2Items;
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For types 1, 3 and 4, the text of the first-level choice is the whole result.
                String result = finalOptions1Items.get(options1);
                switch (type) {
                    case 1:
                        tvArea.setText(result);
                        break;
                    case 2:
                        // Joins both levels. For example, picking first index 1 and second index 0
                        // writes the second stage_one entry, then "--", then the first
                        // stage_one_two entry.
                        result = finalOptions1Items.get(options1) + "--" + finalOptions2Items.get(options1).get(options2);
                        tvStage.setText(result);
                        break;
                    case 3:
                        tvStyle.setText(result);
                        break;
                    case 4:
                        tvGrade.setText(result);
                        break;
                }
                Debug.logI("选择", result);
            }
        }).build();
        // The two-list setPicker is used only for the stage picker, because the other types leave
        // options2Items null.
        if (type == 2) {
            pvOptions.setPicker(options1Items, options2Items);
        } else {
            pvOptions.setPicker(options1Items);
        }
        pvOptions.show();
    }

    /**
     * Resets all eight fields, so the next recommendation must pass every check again, pickers
     * included.
     */
    private void clearInputContent() {
        editName.setText("");
        editPhone.setText("");
        editVillage.setText("");
        editRemarks.setText("");
        tvArea.setText("");
        tvStage.setText("");
        tvStyle.setText("");
        tvGrade.setText("");
    }
}
