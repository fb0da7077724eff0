/*
 * Lists the user's customers page by page, for one status chosen by four tabs. A tab choice sets
 * cleck_status and starts a refresh. Pull to refresh asks for page 1, and load more asks for the
 * page after the last one shown; both go through getData, which sends page, status and
 * valid_status with order 1. dataBack replaces or extends the shared customerList and passes the
 * status to the adapter, and finishBack stops both refresh indicators. The title-bar button opens
 * LoseCustomerActivity.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.loveplusplus.update.utils.SPUtils;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.Customer;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.CustomerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerActivity extends BaseActivity{
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    private List<Customer> customerList;
    private CustomerAdapter customerAdapter;
    /**
     * Status code sent with each request and handed to the adapter. Tabs map to 0, 1, 3 and 4, so
     * 2 is never sent from here, and the default 0 matches the first tab.
     */
    private int cleck_status;
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    /**
     * Sent unchanged with every request; nothing in this class changes it from 0.
     */
    private int valid_status=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer;
    }

    @Override
    public void initView() {
        setTitle("我的客户");
        showTitleRightBt("失效客户", this);
        tabLayout.addTab(tabLayout.newTab().setText("待审核"));
        tabLayout.addTab(tabLayout.newTab().setText("已审核"));
        tabLayout.addTab(tabLayout.newTab().setText("跟进中"));
        tabLayout.addTab(tabLayout.newTab().setText("已交易"));
        // The activity itself is the listener, so selections arrive in onTabSelected below.
        tabLayout.setOnTabSelectedListener(this);
        customerList = new ArrayList<>();
        customerAdapter = new CustomerAdapter(getContext(), customerList);
        lvData.setAdapter(customerAdapter);
    }

    @Override
    public void initData() {
        setTabLayoutMargin(tabLayout, 20, 20);
    }

    @Override
    public void initListener() {
        super.initListener();
        // setAutoRefresh lets the view start a refresh by itself, which is why initData makes no
        // first getData call.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                skipUtils.startNewActivity(LoseCustomerActivity.class);
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position maps to status as 0→0, 1→1, 2→3, 3→4. startRefresh then reloads the list
        // for the new status.
        switch (tab.getPosition()) {
            case 0://待审核
                cleck_status = 0;
                break;
            case 1://已审核
                cleck_status = 1;
                break;
            case 2://跟进中
                cleck_status = 3;
                break;
            case 3://已交易
                cleck_status = 4;
                break;
        }
        refresh.startRefresh();
        super.onTabSelected(tab);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: after pages 1 and 2 have arrived, loadedPage is 2, so this asks for 3. If that
        // request brings no reply, loadedPage stays 2 and the next pull asks for 3 again.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        HttpCent.getInstance(getContext()).getMyClient(page, cleck_status, valid_status, this, 1);
    }

    @Override
    public void dataBack(Object object, int order) {
        switch (order) {
            case 1:
                List<Customer> list = MyGsonUtils.getBeanListData(object, new TypeToken<List<Customer>>(){});
                // page still holds the value the request was sent with, so a page-1 reply replaces
                // the rows and any later page appends.
                if (page == 1) {//如果是第一页，则清空列表
                    customerList.clear();
                }
                customerList.addAll(list);
                // Set only once rows have arrived, so load more always points just past the last
                // page actually shown.
                loadedPage = page;
                customerAdapter.setCleck_status(cleck_status);
                customerAdapter.notifyDataSetChanged();
                break;
        }
        super.dataBack(object, order);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Both indicators are stopped because finishBack does not know whether the request was a
        // refresh or a load more.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }
}
