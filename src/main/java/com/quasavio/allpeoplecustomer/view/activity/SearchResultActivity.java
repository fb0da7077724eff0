/*
 * Shows the shops that match the keyword passed in the intent extra "data", one page at a time, in
 * a pull-to-refresh list. A refresh asks for page 1, and a load-more asks for the page after
 * loadedPage. Both go through getData to httpCent.searchShop with request order 1, and the reply
 * comes back in dataBack. dataBack replaces the rows on page 1, appends them otherwise, and
 * records the page as loaded. finishBack then stops both refresh indicators.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    private ShopAdapter shopAdapter;
    private List<ShopBean> shopList;
    /**
     * Page of the request in flight; dataBack reads it to choose between replacing the rows and
     * appending to them.
     */
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    private String keyWord;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        hideTitleBar();
        keyWord = getIntent().getStringExtra("data");
        editSearch.setText(keyWord);
    }

    @Override
    public void initData() {
        shopList = new ArrayList<>();
        shopAdapter = new ShopAdapter(getContext(), shopList, false);
        lvData.setAdapter(shopAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // With auto refresh on, the view starts a refresh by itself, which triggers the first
        // onXRefresh and so fetches the first page.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }

    @Override
    @OnClick(R.id.tv_cancel)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                closeKeyboard();
                finish();
                break;
        }
        super.onClick(v);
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
        // Example: once pages 1 and 2 have arrived, loadedPage is 2, so this asks for page 3. A
        // request with no reply leaves loadedPage unchanged, so the next pull asks for page 3
        // again.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        httpCent.searchShop("510100", keyWord, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                List<ShopBean> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<ShopBean>>() {
                });
                // Page 1 means a refresh, so the old rows are dropped before the new ones are
                // added.
                if (page == 1) {
                    shopList.clear();
                }
                shopList.addAll(list);
                // Set only after a reply is parsed, so loadedPage follows what the list actually
                // holds.
                loadedPage = page;
                shopAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Both indicators are stopped because finishBack does not say which kind of request ended.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }
}
