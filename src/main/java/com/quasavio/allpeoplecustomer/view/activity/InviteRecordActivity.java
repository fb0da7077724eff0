/*
 * Shows the user's invitation records in a paged list with pull-to-refresh and pull-to-load-more.
 * Each request goes through httpCent with order 1. dataBack parses the reply into InviteRecord
 * items, clears the shared recordList on page 1 and appends otherwise, then notifies the adapter.
 * page is the page being asked for and loadedPage the last one shown. finishBack stops both
 * spinners once a request ends.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.InviteRecord;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.InviteRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordActivity extends BaseActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    private List<InviteRecord> recordList;
    private InviteRecordAdapter recordAdapter;
    private int page=1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    @Override
    protected int getLayout() {
        return R.layout.activity_invite_record;
    }

    @Override
    public void initView() {
        setTitle("邀请记录");
        recordList=new ArrayList<>();
        recordAdapter=new InviteRecordAdapter(getContext(),recordList);
        lvData.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        // The first page is requested directly here, with page still at its starting value of 1.
        httpCent.getInvitationRecordList(page,this,1);
    }

    @Override
    public void initListener() {
        super.initListener();
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }
    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page=1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // loadedPage moves only in dataBack, so a load more that gets no data back leaves it as it
        // was, and the next pull asks for the same page again.
        page = loadedPage + 1;
        getData();
    }
    private void getData(){
        httpCent.getInvitationRecordList(page,this,1);
    }
    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 1:
                List<InviteRecord> list= MyGsonUtils.getBeanListData(data,new TypeToken<List<InviteRecord>>(){});
                // Page 1 drops the old rows so a refresh replaces the list instead of appending
                // duplicates after it.
                if (page==1){
                    recordList.clear();
                }
                recordList.addAll(list);
                // Recorded only once the rows are in the list, so the next load more continues
                // from what is actually shown.
                loadedPage = page;
                recordAdapter.notifyDataSetChanged();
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
