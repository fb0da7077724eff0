/*
 * Lists shops in a pull-to-refresh list filtered by shop type and ordered by a sort key, under a
 * paged grid banner of shop types. initData requests the types, tagged order 1, and dataBack
 * builds the banner pages and the type popup from them. Refresh and load-more callbacks request
 * shop pages, tagged order 2, which dataBack merges into the adapter's list. Picking a label in
 * either popup stores the new typeId or sort and starts a refresh. ButterKnife binds views and the
 * two filter clicks in onCreateView and releases them in onDestroyView.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.entity.SortLabel;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.CategoryPagerAdapter;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;
import com.quasavio.allpeoplecustomer.view.adapter.ViewPagerAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.quasavio.allpeoplecustomer.view.pupupWindow.AllCategoryPopupWindow;
import com.quasavio.allpeoplecustomer.view.pupupWindow.SortPopupWindow;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class CategoryFragment extends BaseFragment implements AllCategoryPopupWindow.OnClickAddListener, SortPopupWindow.OnClickAddListener {


    @BindView(R.id.view_pager)
    BannerViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.tv_allCategory)
    TextView tvAllCategory;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    Unbinder unbinder;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    /**
     * Loaded once in initView; getData reads its city id, so it must not be null when a refresh
     * runs.
     */
    AccountInfo accountInfo;

    private List<CategoryLabel> categoryPagerList;
    private List<View> mPagerList;
    private ViewPagerAdapter pagerAdapter;
    private AllCategoryPopupWindow categoryPopupWindow;
    private SortPopupWindow sortPopupWindow;
    private List<ShopBean> shopBeanList;
    private ShopAdapter shopAdapter;

    /**
     * Only sizes the banner grid pages; it is not sent with shop list requests.
     */
    private int pageSize = 8;  //每页显示8个品类
    /**
     * Page the next getData asks for: 1 on refresh, loadedPage + 1 on load more.
     */
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    /**
     * 0 is also the id of the label put first in the type popup.
     */
    private int typeId = 0;
    /**
     * Sort key sent with each shop request; labelClick maps 1, 2 and 3 to the sort button's text.
     */
    private int sort = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(View view) {
        accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        mPagerList = new ArrayList<>();
        shopBeanList = new ArrayList<>();
        shopAdapter = new ShopAdapter(getContext(), shopBeanList, false);
        lvData.setAdapter(shopAdapter);
    }

    @Override
    protected void initData() {
        httpCent.getShopType(this, 1);
        categoryPopupWindow = new AllCategoryPopupWindow(getActivity());
        sortPopupWindow = new SortPopupWindow(getActivity());
    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh.setAutoRefresh(true);
        refresh.setAutoLoadMore(true);
        XRefreshAddListener(refresh);
        sortPopupWindow.setOnClickAddListener(this);
        categoryPopupWindow.setOnClickAddListener(this);
    }

    @OnClick({R.id.ll_all_category, R.id.ll_sort})
    @Override
    protected void onMyOnclick(View v) {
        switch (v.getId()) {
            case R.id.ll_all_category:
                lvData.requestFocus();
                categoryPopupWindow.showAsDropDown(llFoot);
                break;
            case R.id.ll_sort:
                lvData.requestFocus();
                sortPopupWindow.showAsDropDown(llFoot);
                break;
        }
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
        // Building on loadedPage, not page, means a load more whose reply never reached dataBack
        // asks for the same page again: with pages 1 and 2 shown, each load more asks for 3 until
        // 3 arrives.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        httpCent.getShopListBySort(sort, typeId, page, accountInfo.getCity_id(), this, 2);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // Parsing the data twice gives two separate lists, so adding the leading label
                // below changes only the popup's list and not the banner pages.
                categoryPagerList = MyGsonUtils.getBeanListData(data, new TypeToken<List<CategoryLabel>>() {
                });
                List<CategoryLabel> gridCategoryList = MyGsonUtils.getBeanListData(data, new TypeToken<List<CategoryLabel>>() {
                });

                // One banner page per pageSize types, rounded up: 19 types give ceil(2.375) = 3
                // pages, and an empty list gives none.
                int pageCount = (int) Math.ceil(gridCategoryList.size() * 1.0 / pageSize);  // 获取banner的个数
                for (int i = 0; i < pageCount; i++) {
                    GridView gridView = LayoutInflater.from(getContext()).inflate(R.layout.category_grid_view_layout, viewPager, false)
                            .findViewById(R.id.gv_category);
                    gridView.setAdapter(new CategoryPagerAdapter(getActivity(), gridCategoryList, i, pageSize));
                    mPagerList.add(gridView);
                }
                pagerAdapter = new ViewPagerAdapter(mPagerList);
                viewPager.setAdapter(pagerAdapter);
                indicator.setViewPager(viewPager);
                //下面LABEL选择框 全部品类
                CategoryLabel label = new CategoryLabel();
                label.setId(0);
                label.setType_name("全部品类");
                categoryPagerList.add(0, label);
                categoryPopupWindow.setCategoryList(categoryPagerList);
                break;
            case 2:
                List<ShopBean> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<ShopBean>>() {
                });

                // A refresh replaces the list; later pages append to it.
                if (page == 1)
                    shopBeanList.clear();
                shopBeanList.addAll(list);
                // Set only once a page has arrived, so load more continues after the last page
                // shown.
                loadedPage = page;
                shopAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Both indicators stop, since finishBack does not say whether a refresh or a load more
        // ended.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }

    @Override
    public void labelClick(CategoryLabel categoryLabel) {
        categoryPopupWindow.dismiss();
        typeId = categoryLabel.getId();
        tvAllCategory.setText(categoryLabel.getType_name());
        // Starting a refresh reloads the list from page 1 under the new type.
        refresh.startRefresh();
    }

    @Override
    public void labelClick(SortLabel sortLabel) {
        sortPopupWindow.dismiss();
        sort = sortLabel.getId();
        // Ids other than 1 to 3 still change sort but leave the button text as it was.
        switch (sort) {
            case 1:
                tvSort.setText("默认排序");
                break;
            case 2:
                tvSort.setText("联系最多");
                break;
            case 3:
                tvSort.setText("签单最多");
                break;
        }
        refresh.startRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the views and click listeners;
        // unbinding a second time throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
