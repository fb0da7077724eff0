/*
 * Shows the user's commission total and a paged bill list with pull-to-refresh and load-more, and
 * opens a withdrawal screen. A refresh resets page to 1, and a load more asks for loadedPage + 1.
 * Each order-1 response replaces the list on page 1 or appends otherwise, then records the page as
 * loaded. finishBack stops both refresh indicators. A RESULT_OK from a child screen starts a
 * refresh so the total and the list reload.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.Commission;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.CommissionBillAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.bt_get_cash)
    Button btGetCash;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;


    /**
     * This is the page of the request in flight. dataBack reads it to decide between clearing and
     * appending, so it must not change before the response arrives.
     */
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    private List<Commission.CommissionBean> billList;
    private CommissionBillAdapter commissionBillAdapter;
    private Commission commission;

    @Override
    protected int getLayout() {
        return R.layout.activity_commission;
    }

    @Override
    public void initView() {
        setTitle("我的佣金");

    }

    @Override
    public void initData() {
        billList = new ArrayList<>();
        commissionBillAdapter = new CommissionBillAdapter(getContext(), billList);
        lvData.setAdapter(commissionBillAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // initData sends no request itself, so the first page depends on this auto refresh.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }

    @Override
    @OnClick(R.id.bt_get_cash)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_get_cash:
                // The button does nothing until a response has set commission. The whole response
                // object is then passed to the withdrawal screen with request code 100.
                if (commission != null) {
                    skipUtils.startNewActivityWithDataForResult(WithdrawalsActivity.class, commission,100);
                }
                break;
        }
        super.onClick(view);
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
    public void getData() {
        HttpCent.getInstance(getContext()).getCommissionList(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                commission = MyGsonUtils.getBeanByJson(data, Commission.class);
                // The total comes from the latest response, whether it answered a refresh or a
                // load more.
                tvMoney.setText(commission.getCommission());
                if (page == 1) {
                    billList.clear();
                }
                billList.addAll(commission.getList());
                // For example, after pages 1 and 2 load, loadedPage is 2, so the next load more
                // sends page 3. A refresh sends page 1, and once it returns, loadedPage drops back
                // to 1.
                loadedPage = page;
                commissionBillAdapter.notifyDataSetChanged();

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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen returning RESULT_OK triggers the reload, because requestCode is not
        // compared.
        if (resultCode==RESULT_OK){
            refresh.startRefresh();
        }
    }
}
