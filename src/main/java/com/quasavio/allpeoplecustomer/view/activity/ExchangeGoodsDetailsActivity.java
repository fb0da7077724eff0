/*
 * Shows the details of one goods item and leads into the exchange form. initView reads the Goods
 * from the "data" extra and starts an empty banner. initData requests full details by the goods id
 * under order 1. dataBack keeps the GoodsDetails, shows its detail image in the banner, and fills
 * the text views. Submit opens ExchangeActivity with those details, and an OK result from it
 * finishes this screen with OK as well.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Goods;
import com.quasavio.allpeoplecustomer.model.entity.GoodsDetails;
import com.quasavio.allpeoplecustomer.model.utils.BannerImageLoader;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    private Goods         goods;
    /**
     * Null until the details response arrives, so submit taps before then do nothing.
     */
    private GoodsDetails  details;

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_goods_details;
    }

    @Override
    public void initView() {
        setTitle("商品详情");
        goods = (Goods) getIntent().getSerializableExtra("data");

        banner.setImageLoader(new BannerImageLoader());
        // The banner starts with no images; dataBack later supplies a one-image list.
        banner.start();

    }

    @Override
    public void initData() {
        httpCent.getGoodsDetails(goods.getId(), this, 1);

    }

    @OnClick(R.id.tv_submit)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                //去兑换
                if (details!=null){
                    // Request 100 is passed, but onActivityResult only looks at the result code.
                    skipUtils.startNewActivityWithDataForResult(ExchangeActivity.class, details, 100);

                }
                break;
        }
        super.onClick(v);
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                details = MyGsonUtils.getBeanByJson(data, GoodsDetails.class);
                List<String> list=new ArrayList<>();
                // Only the single detail image is used, so the banner has one page.
                list.add(details.getImg_details());
                banner.update(list);

                tvGoodsName.setText(details.getGoods_name());
                tvPrice.setText(details.getIntegral());
                tvIntro.setText(details.getIntro());
                tvProcess.setText(details.getProcess());
                tvPrompt.setText(details.getPrompt());

                break;
        }
        super.dataBack(data, order);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any launched screen returning OK closes this one; the only screen launched from here is
        // ExchangeActivity.
        switch (resultCode){
            case RESULT_OK:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
