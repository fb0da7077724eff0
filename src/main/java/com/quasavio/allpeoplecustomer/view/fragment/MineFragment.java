/*
 * Shows the signed-in user's profile and totals on a pull-to-refresh page, and opens a separate
 * screen for each tapped entry. On resume the fragment paints from the cached UserInfo, or from
 * the cached AccountInfo when no UserInfo is stored. A pull, or the automatic refresh, asks the
 * server for fresh user info under order 1. dataBack stores that result and repaints through the
 * same showUserInfo. finishBack ends the refresh spinner once the request completes, so both paths
 * share the userInfo field and the text views.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.loveplusplus.update.utils.SPUtils;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.activity.AboutUsActivity;
import com.quasavio.allpeoplecustomer.view.activity.AuthenticationActivity;
import com.quasavio.allpeoplecustomer.view.activity.CommissionActivity;
import com.quasavio.allpeoplecustomer.view.activity.CouponActivity;
import com.quasavio.allpeoplecustomer.view.activity.InviteFiendActivity;
import com.quasavio.allpeoplecustomer.view.activity.MyCustomerActivity;
import com.quasavio.allpeoplecustomer.view.activity.MyPointActivity;
import com.quasavio.allpeoplecustomer.view.activity.OpinionFeedBackActivity;
import com.quasavio.allpeoplecustomer.view.activity.PersonInfoActivity;
import com.quasavio.allpeoplecustomer.view.activity.RankingActivity;
import com.quasavio.allpeoplecustomer.view.activity.ServiceCenterActivity;
import com.quasavio.allpeoplecustomer.view.activity.SetActivity;

public class MineFragment extends BaseFragment {
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;                        //头像
    @BindView(R.id.tv_name)
    TextView tvName;                            //名字
    @BindView(R.id.tv_phone)
    TextView tvPhone;                           //手机号码
    @BindView(R.id.tv_commission)
    TextView tvCommission;                      //佣金数量
    @BindView(R.id.tv_point_count)
    TextView tvPointCount;                      //积分数量
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;                     //代金券数量
    @BindView(R.id.tv_customer_count)
    TextView tvCustomerCount;                   //我的客户数量
    @BindView(R.id.tv_rz_state)
    TextView tvRzState;                         //账号认证状态

    /**
     * Filled from the cache in onResume and replaced by each order 1 response; showUserInfo picks
     * its source by whether this is null.
     */
    private UserInfo userInfo;                  //用户信息
    /**
     * Read from the cache in onResume; showUserInfo reads it only when userInfo is null.
     */
    private AccountInfo accountInfo;            //账号信息

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Auto refresh starts a pull once the view is ready, which runs onXRefresh and so sends
        // the first server request without any user action.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(false);
        XRefreshAddListener(refresh);
    }

    /**
     * Every id listed here routes to onMyOnclick; a new clickable view needs both an entry in this
     * list and a case below, or its tap reaches the default case and does nothing.
     */
    @OnClick({R.id.tv_rank, R.id.img_set, R.id.bt_set_info, R.id.ll_commission, R.id.ll_point,
            R.id.ll_coupon, R.id.rl_my_customer, R.id.tv_invite_friend, R.id.rl_zh_rz,
            R.id.tv_kf_center, R.id.tv_opinion_back, R.id.tv_about_us})
    @Override
    public void onMyOnclick(View view) {
        // Each case only opens another screen through skipUtils and passes no extras along; an
        // unlisted id falls to the default and is ignored.
        switch (view.getId()) {
            case R.id.tv_rank:      //排行榜
                skipUtils.startNewActivity(RankingActivity.class);
                break;
            case R.id.img_set:      //设置
                skipUtils.startNewActivity(SetActivity.class);
                break;
            case R.id.bt_set_info:  //设置信息
                skipUtils.startNewActivity(PersonInfoActivity.class);
                break;
            case R.id.ll_commission://我的佣金
                skipUtils.startNewActivity(CommissionActivity.class);
                break;
            case R.id.ll_point:     //我的积分
                skipUtils.startNewActivity(MyPointActivity.class);
                break;
            case R.id.ll_coupon:    //优惠券
                skipUtils.startNewActivity(CouponActivity.class);
                break;
            case R.id.rl_my_customer: //我的客户
                skipUtils.startNewActivity(MyCustomerActivity.class);
                break;
            case R.id.tv_invite_friend: //邀请朋友
                skipUtils.startNewActivity(InviteFiendActivity.class);
                break;
            case R.id.rl_zh_rz:         //账号认证
                skipUtils.startNewActivity(AuthenticationActivity.class);
                break;
            case R.id.tv_kf_center:     //客服中心
                skipUtils.startNewActivity(ServiceCenterActivity.class);
                break;
            case R.id.tv_opinion_back:  //意见反馈
                skipUtils.startNewActivity(OpinionFeedBackActivity.class);
                break;
            case R.id.tv_about_us:      //关于我们
                skipUtils.startNewActivity(AboutUsActivity.class);
                break;
            default:
                break;
        }
    }

    //======================================网络请求======================================

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // The order tag 1 is what dataBack switches on to recognise this response as the user
        // info.
        httpCent.upDateUserInfo(this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:     //更新用户信息
                // The parsed result is saved before painting, so later reads of the cache, here in
                // onResume and in PointFragment's displayInfo, get the same fresh copy.
                userInfo = MyGsonUtils.getBeanByJson(data, UserInfo.class);
                DataSaveUtils.getInstance().saveUserInfo(userInfo);
                showUserInfo();
                break;
            default:
                break;
        }
        super.dataBack(data, order);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull spinner started by onXRefresh, after the base class has done its own
        // handling.
        refresh.stopRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both cached objects each time the page comes back to the front, so details saved
        // by other screens show up without a network call.
        userInfo = DataSaveUtils.getInstance().getUserInfo();
        accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        showUserInfo();
    }

    public void showUserInfo() {
        // A stored UserInfo wins. Otherwise the cached account record fills the same views, but it
        // sets no coupon or customer count, so those two keep whatever text they last had.
        if (userInfo!=null){
            ImageUtils.displayCircleImage(userInfo.getHead_img(), imgAvatar, R.mipmap.head_no_have);
            tvName.setText(userInfo.getNick_name());
            tvPhone.setText(userInfo.getPhone());
            tvCommission.setText(userInfo.getCommission());
            tvPointCount.setText(userInfo.getIntegral());
            tvCouponCount.setText(userInfo.getCoupon_number());
            tvCustomerCount.setText(userInfo.getClient_number());
        }else {
            ImageUtils.displayCircleImage(accountInfo.getHead_img(), imgAvatar, R.mipmap.head_no_have);
            tvName.setText(accountInfo.getNick_name());
            tvPhone.setText(accountInfo.getPhone());
            tvCommission.setText(accountInfo.getCommission());
            tvPointCount.setText(accountInfo.getIntegral());
        }
    }
}
