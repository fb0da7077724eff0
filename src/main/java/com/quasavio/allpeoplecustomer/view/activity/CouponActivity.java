/*
 * Lists the user's coupons page by page with pull-to-refresh and load-more. Refresh requests page
 * 1 and load more requests loadedPage + 1. An order-1 response clears the list when page is 1,
 * appends the parsed coupons, and only then records the page as loaded, so a failed load more asks
 * for the same page again. finishBack stops both refresh indicators.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Coupon;
import com.quasavio.allpeoplecustomer.model.utils.Debug;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {


    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;


    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    private CouponAdapter couponAdapter;
    private List<Coupon> couponList;

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {

        setTitle("优惠券");
        couponList = new ArrayList<>();
        couponAdapter = new CouponAdapter(getContext(),couponList);
        lvData.setAdapter(couponAdapter);

    }

    @Override
    public void initData() {
        // initData sends no request itself, so the first page depends on this auto refresh.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page =1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page = loadedPage + 1;
        getData();
    }

    private void getData(){
        httpCent.getCouponList(page,this,1);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order){
            case 1:
                // The cast assumes the raw response arrives as a String.
                Debug.logI("优惠券",(String)data);
                List<Coupon> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<Coupon>>(){});
                // For example, after pages 1 to 3, loadedPage is 3. A refresh sets page to 1, the
                // response clears and refills the list, and loadedPage becomes 1.
                if (page==1){
                    couponList.clear();
                }
                couponList.addAll(list);
                loadedPage = page;
                couponAdapter.notifyDataSetChanged();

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
