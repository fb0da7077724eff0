/*
 * Loads the points explanation list from the server and shows it in a ListView.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.PointExplain;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.PointExplainAdapter;

import java.util.ArrayList;
import java.util.List;

public class PointExplainActivity extends BaseActivity {
    private List<PointExplain> explainList;
    private PointExplainAdapter explainAdapter;
    @BindView(R.id.lv_data)
    ListView lvData;


    @Override
    protected int getLayout() {
        return R.layout.activity_point_explain;
    }

    @Override
    public void initView() {
        setTitle("积分说明");
    }

    @Override
    public void initData() {
        explainList = new ArrayList<>();
        // The adapter holds explainList itself, so filling that list and then notifying is how
        // rows appear.
        explainAdapter = new PointExplainAdapter(getContext(), explainList);
        lvData.setAdapter(explainAdapter);

        // The reply comes back to dataBack with order 1.
        httpCent.getPointExplainList(this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                List<PointExplain> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<PointExplain>>() {
                });
                // Rows are appended, not replaced; since initData makes a single request, the list
                // is filled once.
                explainList.addAll(list);
                explainAdapter.notifyDataSetChanged();
                break;
        }
    }
}
