/*
 * Shows a shop page built from the ShopBean passed under "data". initView fills the title and
 * address and builds four tab fragments, each given the shop or its id, on a ViewPager linked to a
 * TabLayout. initData requests the shop's client list tagged with order 1. dataBack decodes the
 * reply, shows the two counts and hands the list to the client tab. That hand-off is why the
 * client fragment is kept in a field.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.entity.ShopClientResponse;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.ViewPagerAdapter;
import com.quasavio.allpeoplecustomer.view.fragment.CustomerFragment;
import com.quasavio.allpeoplecustomer.view.fragment.ExampleFragment;
import com.quasavio.allpeoplecustomer.view.fragment.RecommendFragment;
import com.quasavio.allpeoplecustomer.view.fragment.StoreFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Page of the ShopBean in "data": tabs for its pictures, its cases, its clients and a
 * recommendation form sent straight to this shop.
 */
public class StoreActivity extends BaseActivity {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_client_count)
    TextView tvClientCount;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Set in initView and read in initData, so initData relies on initView having run first.
     */
    private ShopBean shopBean;
    /**
     * Kept so dataBack can pass the loaded client list to the client tab.
     */
    private CustomerFragment customerFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_store;
    }

    @Override
    public void initView() {
        // The starter must put a ShopBean under "data". The next line calls it without a null
        // check.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data");
        setTitle(shopBean.getShop_name());
        tvAddress.setText(shopBean.getAddress());
        StoreFragment storeFragment = new StoreFragment();
        storeFragment.setShopBean(shopBean);
        ExampleFragment exampleFragment = new ExampleFragment();
        exampleFragment.setShopBean(shopBean);
        customerFragment = new CustomerFragment();
        customerFragment.setShopBean(shopBean);
        RecommendFragment recommendFragment = new RecommendFragment();
        // The recommend tab gets only the id as a string, for example id 42 becomes "42".
        recommendFragment.setShopId(String.valueOf(shopBean.getId()));
        List<Fragment> fragments = Arrays.asList(storeFragment, exampleFragment, customerFragment, recommendFragment);
        // All pages stay created, so the client list can be filled whichever tab is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Titles match fragments by position, so the two lists must keep the same order and
        // length.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("店铺", "案例", "客户", "推荐")));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        // Order 1 tags this request so dataBack can recognise its reply.
        httpCent.getShopClientList(shopBean.getId(), this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                // Only order 1 is handled here, and super.dataBack still runs for every order
                // afterwards.
                ShopClientResponse response = MyGsonUtils.getBeanByJson(data, ShopClientResponse.class);
                // For example, yxNumber 12 and wcNumber 3 show "有效客户 12    完成签单 3".
                tvClientCount.setText("有效客户 " + response.getYxNumber() + "    完成签单 " + response.getWcNumber());
                customerFragment.addData(response.getList());
                break;
        }
        super.dataBack(data, order);
    }
}
