/*
 * Shows a paged news list under pull-to-refresh. A pull resets to page 1, and a pull-up asks for
 * the page after loadedPage; both send order 1. dataBack replaces the list for page 1 or appends
 * to it otherwise, then tells the adapter. finishBack stops both spinners.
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
import com.quasavio.allpeoplecustomer.view.adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @pageName 新闻资讯
 */
public class NewsFragment extends BaseFragment {
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.lv_data)
    ListView lvData;

    private NewsAdapter newsAdapter;
    private List<NewsBean> newsList;
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    @Override
    protected int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View view) {
        // dataBack clears and appends to this same object rather than replacing it, since this is
        // the list the adapter is given here.
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter(getContext(), newsList);
        lvData.setAdapter(newsAdapter);
    }

    @Override
    protected void initData() {
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }

    @Override
    protected void onMyOnclick(View view) {

    }

    //======================================网络交互======================================
    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Based on loadedPage rather than page, so a failed request does not skip a page. After
        // pages 1 and 2 load, loadedPage is 2 and this asks for 3. If 3 never arrives, loadedPage
        // stays 2 and the next pull-up asks for 3 again.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        httpCent.getNewsList(page,this,1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 1:
                List<NewsBean> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<NewsBean>>() {});
                if (page == 1){
                    newsList.clear();
                }
                newsList.addAll(list);
                loadedPage = page;
                newsAdapter.notifyDataSetChanged();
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
