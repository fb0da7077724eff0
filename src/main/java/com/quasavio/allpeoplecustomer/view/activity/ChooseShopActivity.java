/*
 * Shows the shops passed in under the intent extra chooseList and lets the user remove entries
 * after a confirmation dialog. The title-bar confirm button sends the list back, possibly
 * shortened, with result code 230. Removal edits the same list object that ShopAdapter displays,
 * so notifying the adapter is enough to refresh the rows.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;

import java.util.ArrayList;

public class ChooseShopActivity extends BaseActivity {


    @BindView(R.id.lv_chooseShops)
    ListView lvChooseShops;
    private ShopAdapter shopAdapter;
    private ArrayList<ShopBean> chooseList;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_shop;
    }

    @Override
    public void initView() {

        setTitle("已选择店铺");

        // The cast is unchecked, so the caller must put an ArrayList of ShopBean under this key.
        chooseList = (ArrayList<ShopBean>) getIntent().getSerializableExtra("chooseList");
        shopAdapter = new ShopAdapter(this, chooseList, true);
        lvChooseShops.setAdapter(shopAdapter);
        shopAdapter.notifyDataSetChanged();

        showTitleRightBt("确定",view -> {
            Intent intent = new Intent();
            intent.putExtra("chooseList",chooseList);
            // The caller has to test for result code 230 rather than RESULT_OK to pick up the
            // edited list.
            setResult(230,intent);
            finish();
        });

        // The delete listener only opens the dialog. Nothing is removed unless the user confirms.
        shopAdapter.setDeleteListener(position -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("是否移除该店铺!");

            //    设置一个NegativeButton
            builder.setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss());
            //    设置一个PositiveButton
            builder.setPositiveButton("确定", (dialogInterface, which) -> {
                // position is the adapter row index, which matches the list index because the
                // adapter shows this same list.
                chooseList.remove(position);
                shopAdapter.notifyDataSetChanged();
                dialogInterface.dismiss();
            });
            builder.create().show();

        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

}
