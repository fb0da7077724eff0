/*
 * Runs the points mall page: the cached user's avatar, name and points at the top, a banner, a
 * flipping list of notices and a paged goods grid. Each pull or pull-up fires three requests,
 * tagged 1 for goods, 2 for banner images and 3 for notices, and dataBack routes each response by
 * that tag. Goods use the same page and loadedPage scheme as the news list, while banners and
 * notices are rebuilt whole each time. onResume repaints the header from the cache, and finishBack
 * stops both spinners.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.Goods;
import com.quasavio.allpeoplecustomer.model.entity.NoticeBean;
import com.quasavio.allpeoplecustomer.model.entity.PointBanner;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.BannerImageLoader;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.activity.MyPointActivity;
import com.quasavio.allpeoplecustomer.view.adapter.GridGoodsAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllGridView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @pageName : 积分商城
 */
public class PointFragment extends BaseFragment implements VerticalTextview.OnItemClickListener {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;            //头像
    @BindView(R.id.tv_name)
    TextView tvName;                //名字
    @BindView(R.id.tv_point)
    TextView tvPoint;               //积分
    @BindView(R.id.tv_scroll_text)
    ViewFlipper scrollText;    //滚动公告
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.pointBanner)
    Banner pointBanner;
    Unbinder unbinder;
    private GridGoodsAdapter goodsAdapter;
    private List<Goods> goodsList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_point;
    }

    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        // The list and adapter are created here and dataBack writes into them, so they must exist
        // before the first order 1 response arrives.
        goodsList = new ArrayList<>();
        goodsAdapter = new GridGoodsAdapter(getContext(), goodsList);
        gvData.setAdapter(goodsAdapter);
        // The banner starts empty and gets its image paths later through update in dataBack.
        pointBanner.setImageLoader(new BannerImageLoader());
        pointBanner.start();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Auto refresh starts the first pull, and with it the three requests in getData, once the
        // listener is attached.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }

    @OnClick(R.id.re_point)
    @Override
    protected void onMyOnclick(View view) {
        switch (view.getId()) {
            case R.id.re_point:
                skipUtils.startNewActivity(MyPointActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    private AccountInfo accountInfo;
    private UserInfo userInfo;
    private int page = 1;
    private int loadedPage; // the last page the list shows; a load more asks for the next

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Continues after the last page that arrived. With pages 1 and 2 shown this requests page
        // 3, and a request that never answers leaves loadedPage at 2, so page 3 is asked for
        // again.
        page = loadedPage + 1;
        getData();
    }

    private void getData() {
        // Banners and notices are fetched again on every pull-up as well as on refresh, since
        // getData always sends all three requests.
        HttpCent.getInstance(getContext()).getGoodsList(page,this,1);
        HttpCent.getInstance(getContext()).getIntegralBanners(this,2);
        HttpCent.getInstance(getContext()).queryNotice(1,100,this,3);
    }

    private ArrayList<String> scrollList;
    @Override
    public void dataBack(Object data, int order) {
        switch (order){
            case 1:
                List<Goods> list = MyGsonUtils.getBeanListData(data,new TypeToken<List<Goods>>(){});
                if (page == 1){
                    goodsList.clear();
                }
                goodsList.addAll(list);
                loadedPage = page;
                goodsAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Only each banner's image URL reaches the view, in server order; the full objects
                // stay in bannerList.
                bannerList = MyGsonUtils.getBeanListData(data, new TypeToken<List<PointBanner>>() {});
                List<String> listBannerPaths = new ArrayList<>();
                for (PointBanner banner : bannerList ){
                    listBannerPaths.add(banner.getImgUrl());
                }
                pointBanner.update(listBannerPaths);
                break;
            case 3:
                noticeBeans = MyGsonUtils.getBeanListData(data,new TypeToken<List<NoticeBean>>(){});
                scrollList = new ArrayList<String>();
                for (NoticeBean noticeBean : noticeBeans){
                    scrollList.add(noticeBean.getContent());
                }
                Collections.addAll(scrollList);
                // 重新加载时先清掉旧的公告
                scrollText.removeAllViews();
                // Each notice becomes one inflated row added to the flipper in list order; an
                // empty response leaves the flipper empty.
                for (int i = 0; i < scrollList.size(); i++) {
                    String notice = scrollList.get(i);
                    // Inflated with no parent, so the row is attached only by the addView below.
                    View view = View.inflate(getContext(), R.layout.point_item_layout, null);
                    TextView tvNotice = view.findViewById(R.id.tv_point_content);
                    tvNotice.setText(notice);
                    scrollText.addView(view);
                }
                break;
        }
        // The base handler runs after the views are updated, unlike NewsFragment, which calls it
        // first.
        super.dataBack(data, order);
    }

    List<NoticeBean>  noticeBeans;
    private List<PointBanner> bannerList;
    @Override
    public void finishBack() {
        super.finishBack();
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints the header each time the page shows, so points changed and saved elsewhere
        // appear without a request.
        displayInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void displayInfo() {
        userInfo = DataSaveUtils.getInstance().getUserInfo();
        accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        // Prefers the cached UserInfo and falls back to the cached AccountInfo for the same three
        // views.
        if (userInfo != null) {
            ImageUtils.displayCircleImage(userInfo.getHead_img(), imgAvatar, R.mipmap.head_no_have);
            tvName.setText(userInfo.getNick_name());
            tvPoint.setText(userInfo.getIntegral());
        } else {
            ImageUtils.displayCircleImage(accountInfo.getHead_img(), imgAvatar, R.mipmap.head_no_have);
            tvName.setText(accountInfo.getNick_name());
            tvPoint.setText(accountInfo.getIntegral());
        }
    }
}
