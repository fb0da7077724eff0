/*
 * Shows a paged list of shops that the user can filter by category and sort order, and lets the
 * user pick up to ten shops to recommend. Each server reply comes back through dataBack, tagged
 * with the order number passed to the request: 1 for a shop page, 2 for the sent recommendation
 * and 3 for the category list. Confirming a shop in the dialog runs dialogSure, which checks the
 * shop against chooseList and the per-type counters before adding it. ChooseShopActivity can hand
 * back an edited chooseList. The confirm button joins the chosen ids into params and sends them.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;
import com.quasavio.allpeoplecustomer.model.entity.RecommendParams;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.entity.SortLabel;
import com.quasavio.allpeoplecustomer.model.state.MyState;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.EventBusUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.quasavio.allpeoplecustomer.view.dialog.CommonDialog;
import com.quasavio.allpeoplecustomer.view.pupupWindow.AllCategoryPopupWindow;
import com.quasavio.allpeoplecustomer.view.pupupWindow.SortPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for ShopAdapter rows and for both popups: a row tap arrives in itemClick,
 * and the popup picks arrive in the labelClick overloads for SortLabel and CategoryLabel.
 */
public class RecommendShopListActivity extends BaseActivity implements ShopAdapter.OnClickAddListener, SortPopupWindow.OnClickAddListener, AllCategoryPopupWindow.OnClickAddListener {

    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_allCategory)
    TextView tvAllCategory;
    @BindView(R.id.ll_all_category)
    LinearLayout llAllCategory;
    @BindView(R.id.recommendShopListChoose)
    TextView recommendShopListChoose;
    @BindView(R.id.ll_recommend_chooseShops)
    RelativeLayout llRecommendChooseShops;
    @BindView(R.id.tv_recommend_shops_sure)
    TextView tvRecommendShopsSure;
    /**
     * Page to request next; page 1 tells dataBack to clear the list before adding, so a refresh or
     * filter change replaces the rows instead of appending.
     */
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<ShopBean> shopBeanList;
    private ShopAdapter shopAdapter;
    /**
     * Starts at 0 and is replaced by the id of the category picked in the category popup.
     */
    private int typeId = 0;
    /**
     * Starts at 1, the id that labelClick shows as the default sort label.
     */
    private int sort = 1;
    private SortPopupWindow sortPopupWindow;
    private AllCategoryPopupWindow categoryPopupWindow;
    private List<CategoryLabel> categoryPagerList;
    private CommonDialog commonDialog;
    /**
     * Shop from the last row tap, kept so dialogSure knows which shop the user confirmed.
     */
    private ShopBean shopBean;
    /**
     * Count shown in the "n/10" label; dialogSure increments it and onActivityResult resets it to
     * the size of the returned list.
     */
    private int num = 0;
    AccountInfo accountInfo;
    /**
     * Shops picked so far; passed to ChooseShopActivity and joined into the shop id string on
     * confirm.
     */
    private ArrayList<ShopBean> chooseList = new ArrayList<>();
    private RecommendParams params;

    @Override
    protected int getLayout() {
        return R.layout.activity_recommend_shop_list;
    }

    @Override
    public void initView() {
        setTitle("店铺列表");
        // Holds only if the caller put a RecommendParams under the "data" extra; the same object
        // is later given to the adapter and filled with shop ids.
        params = (RecommendParams) getIntent().getSerializableExtra("data");

    }


    @Override
    public void initData() {
        // Both popups are created here so that initListener can register on them; initListener
        // therefore needs initData to have run first.
        categoryPopupWindow = new AllCategoryPopupWindow(getActivity());
        sortPopupWindow = new SortPopupWindow(getActivity());
        // Order 3 sends the category list to dataBack, which hands it to the category popup.
        httpCent.getShopType(RecommendShopListActivity.this, 3);
        shopBeanList = new ArrayList<>();
        // Needs lvData to be bound already, because the adapter is attached to it right away.
        shopAdapter = new ShopAdapter(getContext(), shopBeanList, false);
        lvData.setAdapter(shopAdapter);
        shopAdapter.setParams(params);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Auto refresh starts a refresh on its own, so the first page loads without a pull.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
        shopAdapter.setOnClickAddListener(this);
        sortPopupWindow.setOnClickAddListener(this);
        categoryPopupWindow.setOnClickAddListener(this);


    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // A refresh always restarts at page 1 so that dataBack replaces the rows.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Builds on loadedPage rather than page, so a page whose reply never arrived is asked for
        // again; with loadedPage 2 the request is for page 3, and if page 3 fails the next load
        // more asks for 3 again.
        page = loadedPage + 1;
        getData();
    }


    private void getData() {
        // The account is read again on every request, so the city id follows the account saved at
        // that moment; the reply comes back as order 1.
        accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        httpCent.getShopListBySort(sort, typeId, page, accountInfo.getCity_id(), this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                List<ShopBean> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<ShopBean>>() {
                });
                // Only a page-1 reply clears the list; any later page is appended to what is
                // already shown.
                if (page == 1) {
                    shopBeanList.clear();
                }
                shopBeanList.addAll(list);
                // loadedPage moves forward only after the page's rows are in the list.
                loadedPage = page;
                shopAdapter.notifyDataSetChanged();
                break;
            case 2:
                showInfo("联系成功");
                skipUtils.startNewActivity(MyCustomerActivity.class);
                new EventBusUtils<Boolean>().post(MyState.CLOSE_ACTIVITY,true);
                finish();
                break;
            case 3:
                // Kept in categoryPagerList as well as in the popup, which shows it when the
                // category bar is tapped.
                categoryPagerList = MyGsonUtils.getBeanListData(data, new TypeToken<List<CategoryLabel>>() {
                });
                categoryPopupWindow.setCategoryList(categoryPagerList);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Both indicators are stopped whichever one was running, since one callback serves both.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }


    @Override
    public void itemClick(ShopBean shopBean) {
        // Stored because the dialog callback dialogSure carries no shop of its own.
        this.shopBean = shopBean;
        commonDialog = new CommonDialog(getContext());
        Log.e("TAG", "itemClick: "+shopBean.getType_id() );
        commonDialog.setAlert("是否选择联系给" + shopBean.getShop_name());
        // Confirming the dialog calls dialogSure on this activity.
        commonDialog.setDialogClickListener(this);
        commonDialog.show();
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Recount the chosen shops per type, then check the new one against the limits
        initTypeNums();
        // Each chosen shop's type is counted; a chosen shop with the same id as the new one ends
        // the method before the new shop is counted, e.g. with ids 5 and 8 chosen, picking 8 again
        // shows the repeat message and nothing changes.
        for (int i=0;i<chooseList.size();i++){
            if (chooseList!=null){
                final int shopTypeId=chooseList.get(i).getType_id();
                chooseShop(shopTypeId);
                if (chooseList.get(i).getId()==shopBean.getId()){
                    Toast.makeText(RecommendShopListActivity.this, "不可重复联系!", Toast.LENGTH_SHORT).show();
                    return;
            }
            }
        }
        // Counts the new shop's own type; with two type-3 shops already chosen, a third drives
        // type3 to 3, which sets chooseFlag.
        chooseShop(shopBean.getType_id());
        if (chooseFlag){
            // The flag is cleared so that the next confirmation starts clean, and the rejected
            // shop is not added.
            chooseFlag=false;
        }else {
            num++;
            if (num>10){
                Toast.makeText(RecommendShopListActivity.this, "无法选择更多店铺", Toast.LENGTH_SHORT).show();
            }else {
                // Example: a third accepted pick makes num 3 and the label reads "(3/10)".
                chooseList.add(shopBean);
                recommendShopListChoose.setText("已选择店铺(" + num + "/10)");
                // The picked shop is taken off the shown list by id, so that it cannot be tapped
                // again from the list.
                for (int i=0;i<shopBeanList.size();i++){
                    if (shopBeanList.get(i).getId()==shopBean.getId()){
                        shopBeanList.remove(i);
                    }
                }
                shopAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ll_all_category, R.id.ll_sort, R.id.ll_recommend_chooseShops, R.id.tv_recommend_shops_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_category:
                lvData.requestFocus();
                // Both popups drop down below llFoot.
                categoryPopupWindow.showAsDropDown(llFoot);
                break;
            case R.id.ll_sort:
                lvData.requestFocus();
                sortPopupWindow.showAsDropDown(llFoot);
                break;
            case R.id.ll_recommend_chooseShops:
                // Request code 230 is matched in onActivityResult, which takes back the edited
                // list.
                if (chooseList == null || chooseList.size() < 1) {
                    Toast.makeText(RecommendShopListActivity.this, "店铺数量不可为0", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(RecommendShopListActivity.this, ChooseShopActivity.class);
                    intent.putExtra("chooseList", chooseList);
                    startActivityForResult(intent, 230);
                }
                break;
            case R.id.tv_recommend_shops_sure:
                // At least one shop must be chosen before a recommendation is sent.
                if (chooseList.size()<1){
                    Toast.makeText(RecommendShopListActivity.this, "至少选择一个店铺", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Builds a comma-separated id string: for ids 4, 9 and 12, i=0 appends "4", then
                // ",9" and ",12", giving "4,9,12".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < chooseList.size(); i++) {
                    if (i == chooseList.size() && chooseList.size() > 1) {
                        buffer.append("," + chooseList.get(i).getId());
                    } else if (i == chooseList.size() && chooseList.size() == 1) {
                        buffer.append(chooseList.get(i).getId());
                    } else if (i == 0) {
                        buffer.append(chooseList.get(i).getId());
                    } else {
                        buffer.append("," + chooseList.get(i).getId());
                    }
                }
                // params is the same object given to the adapter in initData, so the adapter's
                // reference also sees the ids.
                params.setShopId(buffer.toString());
                // Order 2 routes the reply to the success branch of dataBack, which opens
                // MyCustomerActivity, posts CLOSE_ACTIVITY and closes this screen.
                httpCent.recommendClient(params, this, 2);
                break;
        }
    }

    /**
     * Set by chooseShop when a type goes over two shops; read and cleared by dialogSure.
     */
    public boolean chooseFlag = false;
    /**
     * Per-type counters for shop type ids 1 to 29; a type id outside that range is not counted, so
     * no per-type limit applies to it.
     */
    private int type1 = 0;
    private int type2 = 0;
    private int type3 = 0;
    private int type4 = 0;
    private int type5 = 0;
    private int type6 = 0;
    private int type7 = 0;
    private int type8 = 0;
    private int type9 = 0;
    private int type10 = 0;
    private int type11 = 0;
    private int type12 = 0;
    private int type13 = 0;
    private int type14 = 0;
    private int type15 = 0;
    private int type16 = 0;
    private int type17 = 0;
    private int type18 = 0;
    private int type19 = 0;
    private int type20 = 0;
    private int type21 = 0;
    private int type22 = 0;
    private int type23 = 0;
    private int type24 = 0;
    private int type25 = 0;
    private int type26 = 0;
    private int type27 = 0;
    private int type28 = 0;
    private int type29 = 0;

    // Counts one shop of the given type; sets chooseFlag once a type exceeds two shops
    public void chooseShop(int type) {
        // Each case increments its counter. Past 2, the case flags the pick, shows the limit
        // message and sets the counter back to 2, so it never stays above the limit.
        switch (type) {
            case 1:
                type1++;
                if (type1 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type1 = 2;
                }
                break;
            case 2:
                type2++;
                if (type2 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type2 = 2;
                }
                break;
            case 3:
                type3++;
                if (type3 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type3 = 2;
                }
                break;
            case 4:
                type4++;
                if (type4 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type4 = 2;
                }
                break;
            case 5:
                type5++;
                if (type5 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type5 = 2;
                }
                break;
            case 6:
                type6++;
                if (type6 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type6 = 2;
                }
                break;
            case 7:
                type7++;
                if (type7 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type7 = 2;
                }
                break;
            case 8:
                type8++;
                if (type8 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type8 = 2;
                }
                break;
            case 9:
                type9++;
                if (type9 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type9 = 2;
                }
                break;
            case 10:
                type10++;
                if (type10 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type10 = 2;
                }
                break;
            case 11:
                type11++;
                if (type11 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type11 = 2;
                }
                break;
            case 12:
                type12++;
                if (type12 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type12 = 2;
                }
                break;
            case 13:
                type13++;
                if (type13 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type13 = 2;
                }
                break;
            case 14:
                type14++;
                if (type14 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type14 = 2;
                }
                break;
            case 15:
                type15++;
                if (type15 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type15 = 2;
                }
                break;
            case 16:
                type16++;
                if (type16 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type16 = 2;
                }
                break;
            case 17:
                type17++;
                if (type17 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type17 = 2;
                }
                break;
            case 18:
                type18++;
                if (type18 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type18 = 2;
                }
                break;
            case 19:
                type19++;
                if (type19 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type19 = 2;
                }
                break;
            case 20:
                type20++;
                if (type20 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type20 = 2;
                }
                break;
            case 21:
                type21++;
                if (type21 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type21 = 2;
                }
                break;
            case 22:
                type22++;
                if (type22 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type22 = 2;

                }
                break;
            case 23:
                type23++;
                if (type23 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type23 = 2;
                }
                break;
            case 24:
                type24++;
                if (type24 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type24 = 2;
                }
                break;
            case 25:
                type25++;
                if (type25 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type25 = 2;
                }
                break;
            case 26:
                type26++;
                if (type26 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type26 = 2;
                }
                break;
            case 27:
                type27++;
                if (type27 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type27 = 2;
                }
                break;
            case 28:
                type28++;
                if (type28 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type28 = 2;
                }
                break;
            case 29:
                type29++;
                if (type29 > 2) {
                    chooseFlag = true;
                    Toast.makeText(RecommendShopListActivity.this, "此类型店铺添加不能超过2个", Toast.LENGTH_SHORT).show();
                    type29 = 2;
                }
                break;
        }
    }

    /**
     * Zeroes all 29 counters; chooseFlag is not touched here and is cleared in dialogSure instead.
     */
    public void initTypeNums() {
        type1 = 0;
        type2 = 0;
        type3 = 0;
        type4 = 0;
        type5 = 0;
        type6 = 0;
        type7 = 0;
        type8 = 0;
        type9 = 0;
        type10 = 0;
        type11 = 0;
        type12 = 0;
        type13 = 0;
        type14 = 0;
        type15 = 0;
        type16 = 0;
        type17 = 0;
        type18 = 0;
        type19 = 0;
        type20 = 0;
        type21 = 0;
        type22 = 0;
        type23 = 0;
        type24 = 0;
        type25 = 0;
        type26 = 0;
        type27 = 0;
        type28 = 0;
        type29 = 0;
    }

    @Override
    public void labelClick(SortLabel sort) {
        // The popup is closed first, then the sort id is stored before the refresh is started, so
        // that the refresh's page-1 request carries the new sort.
        sortPopupWindow.dismiss();
        this.sort = sort.getId();
        // Labels exist only for ids 1 (default), 2 (most contacted) and 3 (most signed); any other
        // id keeps the old label but is still sent.
        switch (this.sort) {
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
    public void labelClick(CategoryLabel categoryLabel) {
        categoryPopupWindow.dismiss();
        // The category id becomes the typeId filter and its name replaces the bar label; the
        // refresh then reloads from page 1.
        this.typeId = categoryLabel.getId();
        tvAllCategory.setText(categoryLabel.getType_name());
        refresh.startRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A null intent, as when no result was set, keeps the current selection; otherwise
            // chooseList is replaced wholesale and num follows its size, while the type counters
            // are rebuilt on the next dialogSure.
            case 230:
                if (data != null) {
                    ArrayList<ShopBean> list = (ArrayList<ShopBean>) data.getSerializableExtra("chooseList");
                    chooseList.clear();
                    chooseList.addAll(list);
                    num = chooseList.size();
                    recommendShopListChoose.setText("已选择店铺(" + num + "/10)");

                }
                break;
            default:
                break;
        }
    }
}
