/*
 * Shows the user's messages in a list with pull-to-refresh and load-more paging. Requests go
 * through the HttpCent singleton with order 1. dataBack parses Message items, replaces the list on
 * page 1, appends later pages and records loadedPage. finishBack stops both spinners when a
 * request ends.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.loveplusplus.update.utils.SPUtils;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.Message;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    private int page=1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    private MessageAdapter messageAdapter;
    private List<Message> messageList;

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitle("消息");
    }

    @Override
    public void initData() {
        // messageList must exist before any reply reaches dataBack, which clears and fills it.
        messageList=new ArrayList<>();
        messageAdapter=new MessageAdapter(getContext(),messageList);
        lvData.setAdapter(messageAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // initData sends no request here, so auto refresh is what loads the first page when the
        // screen opens.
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
        // The page is set before the request, so the first load-more asks for page 2.
        page = loadedPage + 1;
        getData();
    }
    private void getData(){
        HttpCent.getInstance(getContext()).getMessageList(page,this,1);    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order){
            case 1:
                List<Message> list= MyGsonUtils.getBeanListData(data,new TypeToken<List<Message>>(){});
                // Page 1 replaces the old messages; any other page is appended.
                if (page==1){
                    messageList.clear();
                }
                messageList.addAll(list);
                // A load more asks for the page after this one, so a page that never arrives is
                // asked for again.
                loadedPage = page;
                messageAdapter.notifyDataSetChanged();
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
