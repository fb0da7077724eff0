/*
 * Runs the settings screen: a new-message notification toggle, a cache size label with a clear
 * action, and logout. The toggle reads and writes the static MyApplication.newMessageNotify, on
 * open and on each tap. Clearing the cache goes through a CommonDialog whose confirm calls
 * dialogSure, which clears the cache and shows the new size. Logout clears saved data through
 * DataSaveUtils, finishes the tracked activities and opens LoginActivity.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.MyApplication;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.ActivityGroupUtils;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyFileUtils;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;
import com.quasavio.allpeoplecustomer.view.dialog.CommonDialog;

public class SetActivity extends BaseActivity {

    @BindView(R.id.cb_new_message)
    ImageView cbNewMessage;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    private CommonDialog commonDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        setTitle("设置");
        // One dialog is built up front and reused for every clear-cache tap, and its confirm comes
        // back to dialogSure.
        commonDialog = new CommonDialog(getContext());
        commonDialog.setDialogClickListener(this);
        // The toggle reads its state from the static MyApplication.newMessageNotify, so the setting
        // is shared across screens while the process lives.
        cbNewMessage.setSelected(MyApplication.newMessageNotify);
    }

    @Override
    public void initData() {
        tvCache.setText(MyFileUtils.getCacheSize());
    }

    @Override
    @OnClick({R.id.tv_change_password, R.id.cb_new_message, R.id.rl_clear_cache, R.id.bt_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_password:
                showInfo("修改密码");
                break;
            case R.id.cb_new_message:
                // The view's selected state flips, and the static flag is set to the same new
                // value, so the two agree after every tap.
                if (cbNewMessage.isSelected()) {
                    MyApplication.newMessageNotify = false;
                    cbNewMessage.setSelected(false);
                } else {
                    MyApplication.newMessageNotify = true;
                    cbNewMessage.setSelected(true);
                }
                break;
            case R.id.rl_clear_cache:
                commonDialog.setAlert("是否清除缓存？");
                commonDialog.show();
                break;
            case R.id.bt_exit:
                // Saved data is cleared first. This activity is then taken out of the tracked
                // group before all the others are finished, and it finishes itself only after
                // starting LoginActivity.
                DataSaveUtils.getInstance().clearAllData();
                ActivityGroupUtils.removeActivity(this);
                ActivityGroupUtils.finishAllActivity();
                SkipUtils.getInstance(getActivity()).startNewActivity(LoginActivity.class);
                finish();
                break;
        }
        super.onClick(v);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        MyFileUtils.clearCache();
        // The size is read again after clearing so the label shows what remains.
        tvCache.setText(MyFileUtils.getCacheSize());
    }
}
