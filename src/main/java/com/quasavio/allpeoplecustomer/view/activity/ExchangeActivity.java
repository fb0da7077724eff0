/*
 * Collects shipping details for redeeming one goods item, passed as the "data" extra, and submits
 * the exchange. Receiver, phone and street are each edited in InputCommonActivity, launched for a
 * result with request codes 100, 200 and 300 and the current text, and onActivityResult writes the
 * returned "data" string into the matching view. The area comes from a city picker popup whose
 * pickValue callback fills tvArea. Submit checks the five fields in order and calls exchangeGoods
 * under order 1 only when all are filled. On success it opens ExchangeRecordActivity with request
 * 400, and when that returns OK this screen also returns OK and finishes.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.diycoder.citypick.widget.CityPickerPopWindow;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.GoodsDetails;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;

public class ExchangeActivity extends BaseActivity implements CityPickerPopWindow.CityPickListener{


    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.root)
    ScrollView rootView;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.edit_address)
    EditText editAddress;

    /**
     * Read in initView; initData shows its logo, name and points, and submit sends its id.
     */
    private GoodsDetails details;

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange;
    }

    @Override
    public void initView() {
        setTitle("兑换");
        details = (GoodsDetails) getIntent().getSerializableExtra("data");

    }

    @Override
    public void initData() {
        ImageUtils.displayImage(details.getImg_logo(), imgLogo);
        tvGoodsName.setText(details.getGoods_name());
        // Price and total both show the same points value.
        tvPrice.setText(details.getIntegral());
        tvMoney.setText(details.getIntegral());

    }


    @OnClick({R.id.re_receiver, R.id.re_phone, R.id.re_area, R.id.re_street, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_receiver:
                // The label becomes the editor's title, which InputCommonActivity also uses to
                // pick the keyboard type and validation.
                SkipUtils.getInstance(getActivity()).startNewActivityWithDataAndValueForResult(InputCommonActivity.class,
                        "收货人", MyTextUtils.getValueByTextView(tvReceiver),100);
                break;
            case R.id.re_phone:
                // With this title the editor switches to a numeric keyboard and rejects values
                // that are not exactly 11 characters long.
                SkipUtils.getInstance(getActivity()).startNewActivityWithDataAndValueForResult(InputCommonActivity.class,
                        "联系电话", MyTextUtils.getValueByTextView(tvPhone),200);
                break;
            case R.id.re_area:
                // A new popup is made on each tap; selections come back through pickValue.
                CityPickerPopWindow mPopWindow = new CityPickerPopWindow(getActivity());
                mPopWindow.showPopupWindow(rootView);
                mPopWindow.setCityPickListener(this);
                break;
            case R.id.re_street:
                SkipUtils.getInstance(getActivity()).startNewActivityWithDataAndValueForResult(InputCommonActivity.class,
                        "所在街道", MyTextUtils.getValueByTextView(tvStreet),300);
                break;
            case R.id.tv_submit:
                //判断参数
                String receiverName = MyTextUtils.getValueByTextView(tvReceiver);
                String phone = MyTextUtils.getValueByTextView(tvPhone);
                String area = MyTextUtils.getValueByTextView(tvArea);
                String street = MyTextUtils.getValueByTextView(tvStreet);
                String address = MyTextUtils.getValueByEditText(editAddress);
                // Checks run in on-screen order, so when several fields are empty only the first
                // missing one is prompted.
                if (TextUtils.isEmpty(receiverName)){
                    showInfo("请输入收货人");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    showInfo("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(area)){
                    showInfo("请输入所在地区");
                    return;
                }
                if (TextUtils.isEmpty(street)){
                    showInfo("请输入所在街道");
                    return;
                }
                if (TextUtils.isEmpty(address)){
                    showInfo("请填写详细地址");
                    return;
                }
                // Order 1 routes the server's reply to the success branch in dataBack.
                httpCent.exchangeGoods(details.getId(),receiverName,phone,area,street,address,this,1);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editors leave the fields as they were.
        if (resultCode == RESULT_OK) {
            // An OK result with no intent sets the field to an empty string.
            String result = "";
            if (data != null) {
                result = data.getStringExtra("data");
            }
            switch (requestCode) {
                case 100:
                    tvReceiver.setText(result);
                    break;
                case 200:
                    tvPhone.setText(result);
                    break;
                case 300:
                    tvStreet.setText(result);
                    break;
                // ExchangeRecordActivity sets RESULT_OK in its initData, so leaving it lands here
                // and closes this screen with OK, which ExchangeGoodsDetailsActivity then passes
                // on to its own caller.
                case 400:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }

    }

    @Override
    public void pickValue(String value) {
        // Called by the city picker with the chosen area text.
        tvArea.setText(value);
    }


    @Override
    public void dataBack(Object data, int order) {
        switch (order){
            case 1:
                showInfo("兑换成功");
                //跳到兑换记录
                SkipUtils.getInstance(getActivity()).startNewActivityForResult(ExchangeRecordActivity.class,400);
                break;
        }
        super.dataBack(data, order);
    }
}
