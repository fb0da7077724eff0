/*
 * Shows the customer service screen: a hotline number with its remark and a list of question
 * entries. All of it comes from one ServiceCenter reply to httpCent.getCustomerCenter with request
 * order 1. initView creates the list and adapter, initData sends the request, and dataBack fills
 * the views and the list. Tapping the phone row dials the hotline through Tools.startCall once the
 * reply has arrived.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ServiceCenter;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;
import com.quasavio.allpeoplecustomer.view.adapter.ServiceCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterActivity extends BaseActivity {
    @BindView(R.id.list_question)
    ListView lvQuestion;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    /**
     * The last parsed reply; it stays null until dataBack runs, and the click handler checks that
     * before dialing.
     */
    private ServiceCenter center;
    private ServiceCenterAdapter centerAdapter;
    private List<ServiceCenter.ListBean> listBeanList;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_center;
    }

    @Override
    public void initView() {
        setTitle("客服中心");
        listBeanList = new ArrayList<>();
        centerAdapter = new ServiceCenterAdapter(getContext(), listBeanList);
        lvQuestion.setAdapter(centerAdapter);
    }

    @Override
    public void initData() {
        //获取客服中心内容
        httpCent.getCustomerCenter(this, 1);
    }

    @OnClick(R.id.rl_service_phone)
    public void onViewClicked() {
        // Before the reply arrives there is no number, so a tap does nothing.
        if (center != null) {
            Tools.startCall(getContext(), center.getCustomer_service_hotline().getValue());
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                center = MyGsonUtils.getBeanByJson(data, ServiceCenter.class);
                tvServicePhone.setText(center.getCustomer_service_hotline().getValue());
                tvServiceTitle.setText(center.getCustomer_service_hotline().getRemark());
                // Clearing first keeps a repeated reply from doubling the question list.
                listBeanList.clear();
                listBeanList.addAll(center.getList());
                centerAdapter.notifyDataSetChanged();
                break;
        }
        super.dataBack(data, order);
    }
}
