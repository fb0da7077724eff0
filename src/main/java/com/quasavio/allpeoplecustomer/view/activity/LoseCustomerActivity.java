/*
 * Lists the user's lost customers in two tabs, with pull-to-refresh and load-more paging. The
 * selected tab sets cleck_status, which getMyClient sends along with page and the fixed
 * valid_status. dataBack fills the one shared customerList for whichever tab is active.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.design.widget.TabLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.Customer;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.CustomerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoseCustomerActivity extends BaseActivity {
    /**
     * 2 is sent for the first tab and 5 for the second. It starts at 2 to match tab 0.
     */
    private int cleck_status=2;
    private int valid_status=1;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    private int page=1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    private CustomerAdapter customerAdapter;
    private List<Customer> customerList;
    @Override
    protected int getLayout() {
        return R.layout.activity_lose_customer;
    }

    @Override
    public void initView() {
        setTitle("失效客户");
        tabLayout.addTab(tabLayout.newTab().setText("审核失败"));//2
        tabLayout.addTab(tabLayout.newTab().setText("无法跟进"));//5
        // Tab changes are routed to this activity's onTabSelected.
        tabLayout.setOnTabSelectedListener(this);
        customerList=new ArrayList<>();
        customerAdapter =new CustomerAdapter(getContext(), customerList);
        lvData.setAdapter(customerAdapter);
    }

    @Override
    public void initData() {
        setTabLayoutMargin(tabLayout,60,60);
    }

    @Override
    public void initListener() {
        super.initListener();
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()){
            case 0:
                cleck_status=2;
                break;
            case 1:
                cleck_status=5;
                break;
        }
        // startRefresh leads to onXRefresh, which resets page to 1, so the list is cleared and
        // reloaded for the new status and rows from both tabs are never mixed.
        refresh.startRefresh();
        super.onTabSelected(tab);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page=1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Asks for the page after the last one shown, because loadedPage moves only when data
        // arrives in dataBack.
        page = loadedPage + 1;
        getData();
    }
    private void getData(){
        HttpCent.getInstance(getContext()).getMyClient(page,cleck_status,valid_status,this,1);    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order){
            case 1:
                List<Customer> list= MyGsonUtils.getBeanListData(data,new TypeToken<List<Customer>>(){});
                // A refresh, including one started by a tab change, replaces the list; later pages
                // are appended.
                if (page==1){
                    customerList.clear();
                }
                customerList.addAll(list);
                loadedPage = page;
                customerAdapter.notifyDataSetChanged();
                break;
        }
        super.dataBack(data, order);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }
}
