/*
 * Shows one customer passed in the launching intent as the serializable "data" extra, and lists
 * that customer's follow-up records. initView reads the customer, adds the appeal ("申述") title
 * button when a shop is assigned, and fills the text views. initData builds the follow-up list
 * adapter and requests records for the customer's id under order 1. dataBack replaces the list
 * contents with the parsed records. Clicking the title button forwards the same customer to
 * ApplyFeedbackActivity.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.Customer;
import com.quasavio.allpeoplecustomer.model.entity.CustomerFollow;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.FollowCustomerAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    @BindView(R.id.tv_mj)
    TextView tvMj;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    @BindView(R.id.tv_fg)
    TextView tvFg;
    @BindView(R.id.tv_dc)
    TextView tvDc;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;



    /**
     * Set in initView and read by initData and onClick, so initView must run first or the
     * follow-up request has no id to send.
     */
    private Customer customer;

    private FollowCustomerAdapter customerAdapter;
    /**
     * The adapter holds this exact list, so dataBack changes it in place rather than assigning a
     * new list.
     */
    private List<CustomerFollow> followList;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_details;
    }

    @Override
    public void initView() {
        setTitle("客户详情");
        customer = (Customer) getIntent().getSerializableExtra("data");
        if (customer.getShop_id()!=0){//0表示没有分配门店
            // This activity is the listener; its onClick case for R.id.tv_right is what opens
            // ApplyFeedbackActivity with the customer.
            showTitleRightBt("申述", this);
        }
        displayInfo();
    }

    @Override
    public void initData() {
        followList = new ArrayList<>();
        customerAdapter = new FollowCustomerAdapter(getContext(), followList);
        lvData.setAdapter(customerAdapter);
        // Order 1 tags the response so dataBack knows to parse it as follow-up records.
        HttpCent.getInstance(getContext()).getClientFollowDetails(customer.getId(),this,1);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                skipUtils.startNewActivityWithData(ApplyFeedbackActivity.class, customer);
                break;
        }
        // The base handler still runs for every click, including ones matched above.
        super.onClick(v);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order){
            case 1:
                List<CustomerFollow> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<CustomerFollow>>() {});
                // Clearing before adding means a repeated response replaces the rows instead of
                // duplicating them.
                followList.clear();
                followList.addAll(list);
                customerAdapter.notifyDataSetChanged();

                break;
        }
        // The base handling runs after the list update, whatever the order value.
        super.dataBack(data, order);
    }

    private void displayInfo() {
        tvName.setText(customer.getClient_name());
        tvPhone.setText(customer.getPhone());
        tvVillage.setText(customer.getCommunity());
        tvMj.setText(customer.getArea());
        tvJd.setText(customer.getStage());
        tvFg.setText(customer.getStyle());
        tvDc.setText(customer.getGrade());
        tvBeizhu.setText(customer.getRemark());
        // Stays empty for any follow_status outside 0–4, so the label shows blank; e.g. 2 shows
        // "定金" (deposit), 4 shows "完成" (done).
        String status="";
        switch (customer.getFollow_status()){
            case 0:
                status = "意向";
                break;
            case 1:
                status = "服务";
                break;
            case 2:
                status = "定金";
                break;
            case 3:
                status = "合同";
                break;
            case 4:
                status = "完成";
                break;
        }
        tv_status.setText(status);
    }
}
