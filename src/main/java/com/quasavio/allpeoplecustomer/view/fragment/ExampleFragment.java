/*
 * Shows a shop's case pictures as a vertical run of images. The host passes a ShopBean through
 * setShopBean, and initView then splits its comma-separated case image field into URLs and adds
 * one inflated image item per URL to the ll_case container.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

public class ExampleFragment extends BaseFragment{

    @BindView(R.id.ll_case)
    LinearLayout llCase;
    private ShopBean shopBean;



    @Override
    protected int getLayout() {
        return R.layout.fragment_example;
    }

    /**
     * Must be called before the view is built, because initView reads shopBean without a null
     * check.
     */
    public void setShopBean(ShopBean shopBean){
        this.shopBean = shopBean;
    }

    @Override
    protected void initView(View view) {

        String[] caseImg = shopBean.getCase_img().split(",");
        for (String imageUrl : caseImg) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.image_layout, null);
            ImageView imgItem = itemView.findViewById(R.id.img_item);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the height is overridden here. The width stays MATCH_PARENT, and the height
            // comes from Tools.getScreenWith for the host activity rather than from the image
            // itself.
            layoutParams.height= Tools.getScreenWith(getActivity());
            imgItem.setLayoutParams(layoutParams);
            ImageUtils.displayImage(imageUrl, imgItem);
            llCase.addView(itemView);
        }

    }

    @Override
    protected void initData() {

    }



    @Override
    protected void onMyOnclick(View view) {

    }
}
