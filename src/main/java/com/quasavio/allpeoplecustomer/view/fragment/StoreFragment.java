/*
 * Shows a shop's pictures as a series of image items inside ll_shop, one item for each entry in
 * the comma-separated shop_img value of a ShopBean.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

public class StoreFragment extends BaseFragment {

    @BindView(R.id.ll_shop)
    LinearLayout llShop;

    /**
     * Must be set through setShopBean before the view is created, because initView reads it
     * without a null check.
     */
    private ShopBean shopBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_store;
    }

    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
    }

    @Override
    protected void initView(View view) {
        // Each comma-separated entry becomes one image; for example, "a.jpg,b.jpg" adds two items
        // in that order.
        String[] images = shopBean.getShop_img().split(",");
        for (String imgUrl : images) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.image_layout, null);
            ImageView img = itemView.findViewById(R.id.img_item);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Replaces the MATCH_PARENT height with the value from Tools.getScreenWith, while the
            // width still matches the parent.
            params.height = Tools.getScreenWith(getActivity());
            img.setLayoutParams(params);
            ImageUtils.displayImage(imgUrl, img);
            llShop.addView(itemView);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMyOnclick(View view) {

    }


}
