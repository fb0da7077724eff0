/*
 * Shows a leaderboard with three tabs chosen by type and restyles the screen for each tab. A tab
 * click sets the header label and icon, stores the new type, requests that ranking with order 1
 * and applies the tab's colors. dataBack fills the user's own row from midUser, picking the count
 * that matches type, and replaces the shared list behind the adapter. The loading dialog shown on
 * the first load is closed in finishBack.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.Rank;
import com.quasavio.allpeoplecustomer.model.entity.RankBean;
import com.quasavio.allpeoplecustomer.model.utils.DialogUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.adapter.RankingAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

import java.util.ArrayList;
import java.util.List;

/**
 * View.setBackground exists only from API 16, which is why the class is marked for Jelly Bean.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class RankingActivity extends BaseActivity {

    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    @BindView(R.id.rbt_commission)
    RadioButton rbtCommission;
    @BindView(R.id.rbt_recommend)
    RadioButton rbtReCommend;
    @BindView(R.id.img_rank_type)
    ImageView imgRankType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_my_count)
    TextView tvMyCount;
    @BindView(R.id.root)
    ScrollView root;

    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;


    /**
     * Shared with RankingAdapter; dataBack refills this list in place rather than creating a new
     * one.
     */
    private List<RankBean> rankList;
    private RankingAdapter rankingAdapter;


    private int type = 1;//1:签单数,2:佣金,3:积分

    @Override
    protected int getLayout() {
        return R.layout.activity_ranking;
    }

    @Override
    public void initView() {
        setTitle("排行榜");
        // Applies the palette for the default type 1 before any data arrives.
        changeBgColor(type);
    }

    @Override
    public void initData() {
        rankList = new ArrayList<>();
        rankingAdapter = new RankingAdapter(getContext(), rankList);
        lvData.setAdapter(rankingAdapter);

        // The adapter is told the type before the first reply and again after every refill.
        rankingAdapter.setType(type);
        // Only this first load shows the loading dialog; tab switches fetch without it, and
        // finishBack dismisses it in either case.
        DialogUtils.showWithStatus(getContext());
        getData();
    }

    @OnClick({R.id.rbt_order, R.id.rbt_commission, R.id.rbt_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_order:
                tvCount.setText("签单数");
                imgRankType.setImageResource(R.mipmap.ic_order_b);
                type = 1;
                getData();
                changeBgColor(type);
                break;
            case R.id.rbt_commission:
                tvCount.setText("佣金");
                imgRankType.setImageResource(R.mipmap.ic_commission_b);
                type = 2;
                getData();
                changeBgColor(type);
                break;
            case R.id.rbt_recommend:
                tvCount.setText("积分");
                imgRankType.setImageResource(R.mipmap.ic_recommend_b);
                type = 3;
                getData();
                changeBgColor(type);
                break;
        }
    }

    private void getData() {
        // The reply arrives in dataBack with order 1 and is parsed as Rank.
        HttpCent.getInstance(getContext()).getRank(type, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                Rank rank = MyGsonUtils.getBeanByJson(data, Rank.class);
                // getMid() goes to the grade view, and midUser supplies the name and count for the
                // current user's row.
                tvGrade.setText(rank.getMid());
                tvName.setText(rank.getMidUser().getNick_name());
                // The count shown follows type at the moment the reply is handled: 1 takes
                // sign_number, 2 commission, 3 integral.
                switch (type) {
                    case 1:
                        tvMyCount.setText(rank.getMidUser().getSign_number());
                        break;
                    case 2:
                        tvMyCount.setText(rank.getMidUser().getCommission());
                        break;
                    case 3:
                        tvMyCount.setText(rank.getMidUser().getIntegral());
                        break;
                }
                // Clearing first makes each reply replace the previous tab's rows instead of
                // adding to them.
                rankList.clear();
                rankList.addAll(rank.getList());
                rankingAdapter.setType(type);

                break;
        }

        super.dataBack(data, order);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Closes the dialog opened in initData, after the base finish handling.
        DialogUtils.disMissDialog();
    }

    /**
     * The parameter shadows the field, and callers pass the field's current value; any value
     * outside 1 to 3 leaves the styling unchanged.
     */
    private void changeBgColor(int type) {
        switch (type) {
            case 1:
                setTopBarBgColor(R.color.sky_blue_bg);
                setBarColor(R.color.sky_blue_bg);
                root.setBackgroundColor(getResources().getColor(R.color.sky_blue_bg));
                llItem.setBackgroundColor(getResources().getColor(R.color.light_blue_bg));
                // Each case sets the text color state list only on the tab being selected, so the
                // other two buttons keep the text colors they already had, while all three
                // backgrounds switch to this palette's left, center and right shapes.
                rbtOrder.setTextColor(getResources().getColorStateList(R.color.selector_rank_order_text_color));
                rbtOrder.setBackground(getResources().getDrawable(R.drawable.selector_rank_order_left_shape));
                rbtCommission.setBackground(getResources().getDrawable(R.drawable.selector_rank_order_center_shape));
                rbtReCommend.setBackground(getResources().getDrawable(R.drawable.selector_rank_order_right_shape));

                break;
            case 2:
                setTopBarBgColor(R.color.rank_commission_bg);
                setBarColor(R.color.rank_commission_bg);
                root.setBackgroundColor(getResources().getColor(R.color.rank_commission_bg));
                llItem.setBackgroundColor(getResources().getColor(R.color.rank_commission_item_bg));
                rbtCommission.setTextColor(getResources().getColorStateList(R.color.selector_rank_commission_text_color));

                rbtOrder.setBackground(getResources().getDrawable(R.drawable.selector_rank_commission_left_shape));
                rbtCommission.setBackground(getResources().getDrawable(R.drawable.selector_rank_commisson_center_shape));
                rbtReCommend.setBackground(getResources().getDrawable(R.drawable.selector_rank_commisson_right_shape));
                break;
            case 3:
                setTopBarBgColor(R.color.rank_integral_bg);
                setBarColor(R.color.rank_integral_bg);
                root.setBackgroundColor(getResources().getColor(R.color.rank_integral_bg));
                llItem.setBackgroundColor(getResources().getColor(R.color.rank_integral_item_bg));
                rbtReCommend.setTextColor(getResources().getColorStateList(R.color.selector_rank_integral_text_color));

                rbtOrder.setBackground(getResources().getDrawable(R.drawable.selector_rank_integral_left_shape));
                rbtCommission.setBackground(getResources().getDrawable(R.drawable.selector_rank_integral_center_shape));
                rbtReCommend.setBackground(getResources().getDrawable(R.drawable.selector_rank_integral_right_shape));
                break;
        }
    }
}
