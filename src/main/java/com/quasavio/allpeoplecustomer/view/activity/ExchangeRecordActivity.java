/*
 * Shows the user's exchange records as a paged list with pull-to-refresh and load-more. A refresh
 * sets page to 1, and a load-more asks for the page after the last one shown. dataBack clears the
 * list only for page 1, appends the rows, and records the page as loaded. finishBack stops both
 * refresh indicators. initData sets RESULT_OK, so leaving this screen always reports OK to the
 * caller.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ExchangeRecord;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.ExchangeRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;

    private List<ExchangeRecord> recordList;

    private ExchangeRecordAdapter recordAdapter;

    /**
     * The page of the request in flight; dataBack reads it to choose between clearing and
     * appending.
     */
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initView() {
        setTitle("兑换记录");


    }

    @Override
    public void initData() {
        setResult(RESULT_OK);
        recordList = new ArrayList<>();
        recordAdapter = new ExchangeRecordAdapter(getContext(), recordList);
        lvData.setAdapter(recordAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // initData makes no request, so the first page comes from the automatic refresh set here.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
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
        // E.g. with pages 1 and 2 shown, loadedPage is 2 and this requests page 3.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        httpCent.getExchangeList(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                List<ExchangeRecord> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<ExchangeRecord>>() {
                });
                if (page == 1) {
                    recordList.clear();
                }
                recordList.addAll(list);
                // loadedPage only advances when a response reaches here, so a load-more that never
                // arrives asks for the same page again next time.
                loadedPage = page;
                recordAdapter.notifyDataSetChanged();
                break;
        }
        super.dataBack(data, order);
    }

    @Override
    public void finishBack() {
        // Both are stopped because the code does not track which gesture started the request.
        refresh.stopRefresh();
        refresh.stopLoadMore();
        super.finishBack();
    }
}
