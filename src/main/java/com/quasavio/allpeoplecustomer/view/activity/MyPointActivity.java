/*
 * Shows the user's point total and a paged list of point records. Refresh and load more set page
 * and call getData with order 1. dataBack parses the reply as Integral, shows its total, clears
 * pointList for page 1 and appends the records, and finishBack stops both indicators. Two buttons
 * open the exchange record and point explanation screens.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.Integral;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.PointBillAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPointActivity extends BaseActivity {
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_point_info)
    TextView tvPointInfo;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    /**
     * Handed to PointBillAdapter in initData. dataBack changes it in place and then notifies the
     * adapter.
     */
    private List<Integral.IntegralBean> pointList;
    private PointBillAdapter pointAdapter;
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next

    @Override
    protected int getLayout() {
        return R.layout.activity_my_point;
    }

    @Override
    public void initView() {
        setTitle("我的积分");
        showTitleRightBt("积分说明", this);
    }

    @Override
    public void initData() {
        pointList = new ArrayList<>();
        pointAdapter = new PointBillAdapter(getContext(), pointList);
        lvData.setAdapter(pointAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }

    /**
     * Clicks on both ids arrive here through the generated binding. The base class's onClick still
     * runs after the switch.
     */
    @OnClick({R.id.bt_record, R.id.tv_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_record:
                skipUtils.startNewActivity(ExchangeRecordActivity.class);
                break;
            case R.id.tv_right:
                skipUtils.startNewActivity(PointExplainActivity.class);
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
        // Example: with pages 1 to 3 shown, loadedPage is 3 and this requests page 4. A request
        // that never answers leaves the next pull asking for 4 again.
        page = loadedPage + 1;
        getData();
    }

    public void getData() {
        HttpCent.getInstance(getContext()).getIntegralList(page,this, 1);
    }

    @Override
    public void dataBack(Object object, int order) {
        switch (order) {
            case 1:
                Integral integral = MyGsonUtils.getBeanByJson(object, Integral.class);
                // The total is refreshed from every reply, whether it is page 1 or a later page.
                tvPoint.setText(integral.getIntegral());
                if (page == 1) {
                    pointList.clear();
                }
                pointList.addAll(integral.getList());
                // Recorded after the rows are added, so a failed request does not move the next
                // load more forward.
                loadedPage = page;
                pointAdapter.notifyDataSetChanged();
                break;
        }
        super.dataBack(object, order);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }
}
