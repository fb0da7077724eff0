/*
 * The about screen. It sets its title, and one click handler serves three rows. The version row
 * shows a fixed up-to-date message without any request. The agreement row opens AgreementActivity.
 * The comment row only shows a message.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setTitle("关于我们");

    }

    @Override
    public void initData() {

    }

    /**
     * The IDs listed in the annotation must match the case labels below. An ID that is added to
     * one but not the other is silently ignored.
     */
    @OnClick({R.id.tv_version_update, R.id.tv_agreement, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_version_update:
                showInfo("已是最新版本");
                break;
            case R.id.tv_agreement:
                skipUtils.startNewActivity(AgreementActivity.class);
                break;
            case R.id.tv_comment:
                showInfo("评价");
                break;
        }
    }
}
