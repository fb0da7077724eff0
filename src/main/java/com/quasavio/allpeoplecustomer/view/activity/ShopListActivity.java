/*
 * Lists the shops of one category, received as a CategoryLabel in the intent extra "data", in a
 * paged pull-to-refresh list. Each request goes through getData to httpCent.getShopListBySort with
 * request order 1. It sends the sort value, the category id, the page and the city id from the
 * saved AccountInfo. dataBack replaces the rows for page 1, appends them otherwise and records
 * loadedPage, and finishBack stops both indicators. accountInfo must be loaded in initData before
 * the first request is sent.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends BaseActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    private ShopAdapter shopAdapter;
    private List<ShopBean> shopList;
    /**
     * Set from the intent in initView; it supplies the title and the category id of every request.
     */
    private CategoryLabel categoryLabel;
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    /**
     * Sort value sent with every request; nothing in this class changes it from 1.
     */
    private int sort = 1;
    /**
     * Supplies the city id for requests; it is read from DataSaveUtils in initData.
     */
    AccountInfo accountInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initView() {
        //接收数据
        categoryLabel = (CategoryLabel) getIntent().getSerializableExtra("data");
        //设置title
        setTitle(categoryLabel.getType_name());
    }

    @Override
    public void initData() {
        accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        shopList = new ArrayList<>();
        shopAdapter = new ShopAdapter(getContext(), shopList, false);
        lvData.setAdapter(shopAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        refresh.setAutoRefresh(true);
        // Auto load-more is off, so further pages load only when the user pulls up.
        refresh.setAutoLoadMore(false);
        XRefreshAddListener(refresh);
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
        // Example: with loadedPage 1 this requests page 2. If that reply never comes, loadedPage
        // stays 1 and the next pull asks for page 2 again.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        httpCent.getShopListBySort(sort, categoryLabel.getId(), page, accountInfo.getCity_id(), this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                List<ShopBean> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<ShopBean>>() {
                });
                // Page 1 comes from a refresh, so the existing rows are replaced instead of
                // extended.
                if (page == 1) {
                    shopList.clear();
                }
                shopList.addAll(list);
                // Recorded only after a reply is parsed, which keeps the next load-more one page
                // past what is shown.
                loadedPage = page;
                shopAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }
}
