/*
 * Shows a shop's clients in a list whose rows are replaced each time addData is called. initView
 * creates the backing list and adapter; data arrives only from outside through addData, since
 * initData and the click handler do nothing.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.View;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.entity.ShopClient;
import com.quasavio.allpeoplecustomer.view.adapter.ShopClientAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

import java.util.ArrayList;
import java.util.List;

public class CustomerFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ShowAllListView lvData;

    private ShopBean shopBean;
    private int page = 0;
    private ShopClientAdapter clientAdapter;
    private List<ShopClient> shopClientList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_customer;
    }

    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
    }

    @Override
    protected void initView(View view) {
        shopClientList = new ArrayList<>();
        clientAdapter = new ShopClientAdapter(getContext(), shopClientList);
        lvData.setAdapter(clientAdapter);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onMyOnclick(View v) {

    }

    /**
     * The list and adapter come from initView, so this must run after the view is set up; each
     * call replaces all rows rather than appending.
     */
    public void addData(List<ShopClient> list) {
        shopClientList.clear();
        shopClientList.addAll(list);
        clientAdapter.notifyDataSetChanged();
    }
}
