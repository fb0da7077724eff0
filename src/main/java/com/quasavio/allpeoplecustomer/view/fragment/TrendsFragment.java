/*
 * Shows a paged news list in a pull-to-refresh list view. A refresh reloads page 1 and replaces
 * the list, and a load more requests the page after the last one shown and appends it. Both go
 * through getData with order 1, and dataBack parses the reply into the shared newsList before
 * notifying the adapter. finishBack stops both indicators whatever the outcome.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.NewsBean;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.TrendsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrendsFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    private List<NewsBean> newsList;
    private TrendsAdapter trendsAdapter;
    /**
     * Page of the request in flight; dataBack reads it to decide between replacing and appending.
     */
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next

    @Override
    protected int getLayout() {
        return R.layout.fragment_trends;
    }

    @Override
    protected void initView(View view) {
        newsList = new ArrayList<>();
        trendsAdapter = new TrendsAdapter(getContext(), newsList);
        lvData.setAdapter(trendsAdapter);
    }

    @Override
    protected void initData() {
        // Enables automatic refresh and pull-up loading before this fragment is registered through
        // XRefreshAddListener.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }

    @Override
    protected void onMyOnclick(View view) {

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
        // A failed load-more leaves loadedPage as it was, so the next one asks for the same page.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        httpCent.getDynamicList(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                List<NewsBean> list = MyGsonUtils.getBeanListData(data,new TypeToken<List<NewsBean>>(){});
                // A page-1 reply replaces the list. For example, after pages 1 to 3 are loaded, a
                // refresh empties the list and sets loadedPage back to 1.
                if (page == 1) {
                    newsList.clear();
                }
                newsList.addAll(list);
                loadedPage = page;
                trendsAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Both indicators are stopped because the same callback ends either kind of request.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }

    public void setRefresh() {
        refresh.startRefresh();
    }
}
