/*
 * Drives the home screen: a top banner, an unread-message dot, a news flipper, an activity banner
 * and a paged shop list. Every request goes through httpCent with this fragment as the callback
 * and an order number, and dataBack dispatches on that number: 1 is the banner, 2 the unread
 * status, 3 a shop page, 4 the news, 5 the activities, and 6 the shop details opened from a
 * banner. onResume and the EventBus city event reload orders 1, 2, 4 and 5, while pull-to-refresh
 * and load-more fetch shop pages through page and loadedPage. finishBack ends whichever refresh
 * indicator is running.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.HomeActivity;
import com.quasavio.allpeoplecustomer.model.entity.HomeBanner;
import com.quasavio.allpeoplecustomer.model.entity.HomeNews;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.BannerImageLoader;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.activity.CityActivity;
import com.quasavio.allpeoplecustomer.view.activity.InviteFiendActivity;
import com.quasavio.allpeoplecustomer.view.activity.MessageActivity;
import com.quasavio.allpeoplecustomer.view.activity.NewsTrendsActivity;
import com.quasavio.allpeoplecustomer.view.activity.NoviceActivity;
import com.quasavio.allpeoplecustomer.view.activity.RankingActivity;
import com.quasavio.allpeoplecustomer.view.activity.RecommendActivity;
import com.quasavio.allpeoplecustomer.view.activity.SearchActivity;
import com.quasavio.allpeoplecustomer.view.activity.StoreActivity;
import com.quasavio.allpeoplecustomer.view.activity.WebActivity;
import com.quasavio.allpeoplecustomer.view.adapter.HotActivityAdapter;
import com.quasavio.allpeoplecustomer.view.adapter.ShopAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements OnBannerListener {


    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_shop_car_count)
    TextView tvShopCarCount;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.lv_activity)
    ShowAllListView lvActivity;
    @BindView(R.id.lv_shop)
    ShowAllListView lvShop;
    @BindView(R.id.viewFlipper)
    ViewFlipper flipper;
    @BindView(R.id.img_dot)
    ImageView imgDot;
    @BindView(R.id.banner_activity)
    Banner bannerActivity;

    private ShopAdapter shopAdapter;
    /**
     * This is the page to request next. onXRefresh sets it to 1 and onXLoadMore to loadedPage + 1,
     * and the order 3 branch of dataBack reads it to decide between replacing the list and
     * appending to it.
     */
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next
    private List<ShopBean> shopList;
    //首页广告图片对象
    private List<HomeBanner> bannerList;
    //热门活动图片对象
    private List<HomeActivity> homeActivityList;

    /**
     * Makes onResume load the four header sections once, even when the city label already matches
     * the stored city.
     */
    private boolean isFirst = true;

    private HotActivityAdapter hotActivityAdapter;
    private List<String> hotActivityList;


    @Override
    protected int getLayout() {

        return R.layout.fragment_home;
    }


    @Override
    public void onResume() {
        super.onResume();

        AccountInfo accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        if (accountInfo != null) {
            int city_id = accountInfo.getCity_id();
            String city_name = accountInfo.getCity_name();
            String oldCityName = tvCity.getText().toString();
            Log.e("TAG", "onResume:存储的数据 " + city_name + "-" + city_id);
            Log.e("TAG", "onResume:oldCityName "+oldCityName);
            // Comparing the stored name against the label means that any change of the stored city
            // triggers a reload on the next resume. Setting the label here makes the next resume
            // with the same city skip the reload.
            if (!oldCityName.equals(city_name)) {
                tvCity.setText(city_name);
                httpCent = HttpCent.getInstance(getActivity());
                // The shop list (order 3) is not requested here; it arrives only through refresh,
                // load-more and onEvent.
                httpCent.getBanner(this, 1);
                httpCent.getUnReadMessageStatus(this, 2);
                httpCent.getNewsAndTrend(this, 4);
                httpCent.getActivityList(this, 5);
            } else {
                // Same city: load only on the first resume, since a label that already matches
                // (for example one set by initData) would otherwise never trigger the header
                // requests.
                if (isFirst) {
                    isFirst = false;
                    httpCent = HttpCent.getInstance(getActivity());
                    httpCent.getBanner(this, 1);
                    httpCent.getUnReadMessageStatus(this, 2);
                    httpCent.getNewsAndTrend(this, 4);
                    httpCent.getActivityList(this, 5);

                }
            }

        }


    }

    @Override
    protected void initView(View view) {
        // Registers onEvent(AccountInfo), so a posted AccountInfo reloads the page.
        EventBus.getDefault().register(this);
        banner.setImageLoader(new BannerImageLoader());
        banner.start();
        bannerActivity.setImageLoader(new BannerImageLoader());
        bannerActivity.start();
        // Both lists are created once and handed to their adapters, so dataBack must change them
        // in place. Assigning a new list to shopList would detach it from shopAdapter.
        shopList = new ArrayList<>();
        hotActivityList = new ArrayList<>();
        hotActivityAdapter = new HotActivityAdapter(getContext(), hotActivityList);
        lvActivity.setAdapter(hotActivityAdapter);
        shopAdapter = new ShopAdapter(getContext(), shopList, false);
        lvShop.setAdapter(shopAdapter);


    }

    @Override
    protected void initData() {
        AccountInfo accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        if (accountInfo != null) {
            int city_id = accountInfo.getCity_id();
            String city_name = accountInfo.getCity_name();
            // A city counts as chosen only with a non-zero id and a non-empty name; otherwise
            // CityActivity opens with the chooseSureCity extra. With no stored account info,
            // neither happens.
            if (city_id != 0 && !TextUtils.isEmpty(city_name)) {
                tvCity.setText(city_name);
            } else {
                Intent intent = new Intent(getActivity(), CityActivity.class);
                intent.putExtra("city", "chooseSureCity");
                startActivity(intent);
            }
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        // This listener serves the top banner through OnBannerClick. bannerActivity receives the
        // lambda listener set further down, which is assigned after this one.
        banner.setOnBannerListener(this);
        bannerActivity.setOnBannerListener(this);
        refresh.setAutoRefresh(true);
        // Both pull directions are enabled, so shop pages arrive through onXRefresh (page 1) and
        // onXLoadMore (the next page).
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
        //活动点击监听
        bannerActivity.setOnBannerListener(position -> {
            HomeActivity homeActivity = homeActivityList.get(position);
            // Type 1 opens the activity's link and type 0 opens its content in WebActivity; other
            // types do nothing. The position indexes homeActivityList from the latest order 5
            // response.
            if (homeActivity.getType() == 1) {
                skipUtils.startNewActivityWithData(WebActivity.class, homeActivityList.get(position).getLink());
            } else if (homeActivity.getType() == 0) {
                skipUtils.startNewActivityWithData(WebActivity.class, homeActivityList.get(position).getContent());
            }
        });

    }

    @OnClick({R.id.tv_city, R.id.edit_search, R.id.img_message, R.id.rl_news, R.id.tv_xszd, R.id.tv_phb, R.id.tv_yqhy, R.id.tv_kh})
    @Override
    public void onMyOnclick(View view) {
        switch (view.getId()) {
            case R.id.edit_search:
                skipUtils.startNewActivity(SearchActivity.class);
                break;
            case R.id.tv_city:
                skipUtils.startNewActivity(CityActivity.class);
                break;
            case R.id.tv_xszd:
                skipUtils.startNewActivity(NoviceActivity.class);
                break;
            case R.id.tv_kh:
                skipUtils.startNewActivity(RecommendActivity.class);
                break;
            case R.id.tv_yqhy:
                skipUtils.startNewActivity(InviteFiendActivity.class);
                break;
            case R.id.tv_phb:
                skipUtils.startNewActivity(RankingActivity.class);
                break;
            case R.id.rl_news:
                skipUtils.startNewActivity(NewsTrendsActivity.class);
                break;
            case R.id.img_message:
                skipUtils.startNewActivity(MessageActivity.class);
                break;
            default:
                break;
        }

    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Page 1 makes the order 3 response clear shopList before adding, so a refresh replaces
        // the list rather than extending it.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Building on loadedPage rather than page means a load more that never reaches dataBack
        // leaves loadedPage unchanged and asks for the same page again. For example, with pages 1
        // and 2 shown, this keeps requesting page 3 until one arrives.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        // Shop pages are requested only when account info is stored, and the response comes back
        // as order 3.
        AccountInfo accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        if (accountInfo != null) {
            httpCent.getShopList(page, this, 3);
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                // The parsed list is kept for OnBannerClick while only the image URLs go to the
                // banner, in the same order, so a click position indexes bannerList directly.
                bannerList = MyGsonUtils.getBeanListData(data, new TypeToken<List<HomeBanner>>() {
                });
                List<String> imageUrls = new ArrayList<>();
                for (HomeBanner homeBanner : bannerList) {
                    imageUrls.add(homeBanner.getImgUrl());
                }
                banner.update(imageUrls);
                break;
            case 2:
                String result = (String) data;
                // The response is the status as a string. Exactly "0" hides the dot; any other
                // value shows it.
                imgDot.setVisibility(result.equals("0") ? View.GONE : View.VISIBLE);
                break;
            case 3:
                List<ShopBean> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<ShopBean>>() {
                });
                // With page 1 the list is replaced; any other page value appends to what is shown.
                if (page == 1) {
                    shopList.clear();
                }
                shopList.addAll(list);
                // Recorded after the items are added, so loadedPage names the last page actually
                // put into the list.
                loadedPage = page;
                shopAdapter.notifyDataSetChanged();
                break;
            case 4:
                List<HomeNews> newsBeanList = MyGsonUtils.getBeanListData(data, new TypeToken<List<HomeNews>>() {
                });
                flipper.removeAllViews();
                for (int i = 0; i < newsBeanList.size(); i++) {
                    HomeNews newsBean = newsBeanList.get(i);
                    View view = View.inflate(getContext(), R.layout.news_item_layout, null);
                    TextView tvNews = view.findViewById(R.id.tv_news_content);
                    TextView tvTrend = view.findViewById(R.id.tv_trends_content);
                    tvNews.setText(newsBean.getNews());
                    tvTrend.setText(newsBean.getDynamic());
                    // The flipper is cleared above, so each reload shows its news once.
                    flipper.addView(view);
                }

                break;
            case 5:
                // Replaces the list read by the activity banner's click lambda. The title images
                // keep the same order, so banner positions line up with list indexes.
                homeActivityList = MyGsonUtils.getBeanListData(data, new TypeToken<List<HomeActivity>>() {
                });
                List<String> imageList = new ArrayList<>();
                for (HomeActivity activity : homeActivityList) {
                    imageList.add(activity.getTitle_image());
                }
                bannerActivity.update(imageList);
                break;
            case 6:
                // This is the answer to a type 1 top-banner click: the shop details are parsed
                // into a ShopBean and passed to StoreActivity.
                ShopBean shopBean = MyGsonUtils.getBeanByJson(data,ShopBean.class);
                skipUtils.startNewActivityWithData(StoreActivity.class,shopBean);
                break;
            default:
                break;
        }
        // The base handling runs after this fragment's own update, for every order.
        super.dataBack(data, order);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // finishBack carries no order, so both indicators are stopped, whichever one was running.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }

    @Override
    public void OnBannerClick(int position) {
        // Type 0 opens detail and type 3 opens linkUrl in WebActivity. Type 1 first fetches the
        // shop by id and continues in dataBack order 6; other types, including 2, are ignored.
        HomeBanner homeBanner = bannerList.get(position);
        switch (bannerList.get(position).getType()) {
            case 0:
                skipUtils.startNewActivityWithData(WebActivity.class, homeBanner.getDetail());
                break;
            case 1:
                httpCent.getShopDetails(homeBanner.getShop_id(), this, 6);
                break;
            case 3:
                skipUtils.startNewActivityWithData(WebActivity.class, homeBanner.getLinkUrl());
                break;
            default:
                break;
        }

    }

    /**
     * Runs on the main thread, so the views can be updated directly. Unlike onResume, it reloads
     * without any condition and also restarts the shop list at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountInfo info) {
        tvCity.setText(info.getCity_name());
        httpCent = HttpCent.getInstance(getActivity());
        httpCent.getBanner(this, 1);
        httpCent.getUnReadMessageStatus(this, 2);
        httpCent.getNewsAndTrend(this, 4);
        httpCent.getActivityList(this, 5);
        page = 1;
        getData();
    }
}
