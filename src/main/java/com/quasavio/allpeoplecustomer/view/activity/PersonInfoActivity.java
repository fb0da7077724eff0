/*
 * Shows the signed-in user's profile from DataSaveUtils, lets each field be edited, and sends the
 * whole UserInfo back to the server. Text fields are edited in InputCommonActivity and come back
 * through onActivityResult by request code. Gender comes from GenderDialog through the gender
 * callback. The avatar goes from picker to crop to loadImage, and its URL arrives in dataBack with
 * order 1. Submit copies the visible text, gender and avatar URL into the userInfo field and calls
 * editUserInfo with order 2; that reply is saved locally before the screen closes.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.state.MyState;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyFileUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;
import com.quasavio.allpeoplecustomer.view.dialog.GenderDialog;

import java.io.File;
import java.util.ArrayList;

public class PersonInfoActivity extends BaseActivity implements GenderDialog.DialogClickListener {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    private GenderDialog dialog;
    private int photoCount = 1;
    /**
     * Starts from the loaded UserInfo; the gender dialog changes it, and submit sends it.
     */
    private int gender;
    /**
     * Empty until a cropped avatar has been loaded; while it is empty, submit keeps the existing
     * head_img.
     */
    private String avatarUrl;
    private UserInfo userInfo;
    /**
     * Target file for the crop; it is set when a photo is picked and read again when the crop
     * returns with 2001.
     */
    private File avatarPath;


    @Override
    protected int getLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        setTitle("完善资料");
        // initData and onClick use userInfo and dialog, so both must be set here first.
        userInfo = DataSaveUtils.getInstance().getUserInfo();
        gender = userInfo.getGender();
        dialog = new GenderDialog(getContext());


    }

    @Override
    public void initData() {
        showUserInfo();
        // The dialog reports the user's choice back through gender(int).
        dialog.setDialogClickListener(this);
    }

    @OnClick({R.id.rl_avatar, R.id.rl_nick_name, R.id.rl_sex, R.id.rl_age, R.id.rl_phone, R.id.bt_submit, R.id.tv_realName})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                // Each field is read from its TextView, so the text that came back from
                // InputCommonActivity is what gets sent; the userInfo object is changed in place
                // before the request.
                userInfo.setNick_name(MyTextUtils.getValueByTextView(tvNickName));
                userInfo.setAge(MyTextUtils.getValueByTextView(tvAge));
                userInfo.setGender(gender);
                // If no new avatar URL has arrived (avatarUrl null or empty), getHead_img() is
                // written back unchanged.
                userInfo.setHead_img(TextUtils.isEmpty(avatarUrl) ? userInfo.getHead_img() : avatarUrl);
                userInfo.setPhone(MyTextUtils.getValueByTextView(tvPhone));
                userInfo.setName(MyTextUtils.getValueByTextView(tvRealName));
                HttpCent.getInstance(getContext()).editUserInfo(userInfo, this, 2);
                break;
            case R.id.rl_avatar:
                // The request code is matched in onActivityResult to start the crop.
                Tools.startPhotoPicker(getActivity(), photoCount, MyState.PHOTO_PICKER_CODE_ONE);
                break;
            case R.id.rl_nick_name:
                // Request code 100 (200 for age, 400 for real name) selects which TextView
                // onActivityResult fills with the returned text.
                SkipUtils.getInstance(getActivity()).startNewActivityWithDataAndValueForResult(InputCommonActivity.class, "昵称", MyTextUtils.getValueByTextView(tvNickName), 100);
                break;
            case R.id.rl_sex:
                dialog.show();
                break;
            case R.id.tv_realName:
                SkipUtils.getInstance(getActivity()).startNewActivityWithDataAndValueForResult(InputCommonActivity.class, "姓名", MyTextUtils.getValueByTextView(tvRealName), 400);
                break;
            case R.id.rl_age:
                SkipUtils.getInstance(getActivity()).startNewActivityWithDataAndValueForResult(InputCommonActivity.class, "年龄", MyTextUtils.getValueByTextView(tvAge), 200);
                break;
            default:
                break;
        }

        // Every click, handled here or not, is then passed on to BaseActivity.
        super.onClick(v);
    }

    @Override
    public void gender(int sex) {
        gender = sex;
        // 0 shows the female label and any other value the male label, the same mapping
        // showUserInfo uses.
        tvSex.setText(sex == 0 ? "女" : "男");
    }

    @Override
    public void dataBack(Object data, int order) {
        switch (order) {
            case 1:
                // Order 1 is the reply to loadImage for the cropped file; its string is kept as
                // the URL that submit sends.
                avatarUrl = (String) data;
                ImageUtils.displayCircleImage(avatarUrl, imgAvatar, R.mipmap.head_no_have);
                break;
            case 2:
                // This local variable shadows the field, so the server's returned UserInfo, not
                // the edited one, is what gets saved locally before the screen closes.
                UserInfo userInfo = MyGsonUtils.getBeanByJson(data, UserInfo.class);
                DataSaveUtils.getInstance().saveUserInfo(userInfo);
                showInfo("保存成功");
                finish();
                break;

        }
        // Base handling runs after each order has been processed here.
        super.dataBack(data, order);
    }

    private void showUserInfo() {
        ImageUtils.displayCircleImage(userInfo.getHead_img(), imgAvatar, R.mipmap.head_no_have);
        tvNickName.setText(userInfo.getNick_name());
        tvSex.setText(userInfo.getGender() == 0 ? "女" : "男");
        tvAge.setText(userInfo.getAge());
        tvPhone.setText(userInfo.getPhone());
        tvRealName.setText(userInfo.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and the views stay as they were; when there is no Intent,
        // the text cases receive an empty string.
        if (resultCode == RESULT_OK) {
            String result = "";
            if (data != null) {
                result = data.getStringExtra("data");
            }
            switch (requestCode) {
                case 100:
                    tvNickName.setText(result);
                    break;
                case 200:
                    tvAge.setText(result);
                    break;
                case 300:
                    tvPhone.setText(result);
                    break;
                case 400:
                    tvRealName.setText(result);
                    break;
                case 2001:
                    // 2001 is the crop request started below; the cropped file is loaded with
                    // order 1 so that its URL reaches dataBack.
                    ImageUtils.loadImage(getActivity(), avatarPath.getPath(), this, 1);
                    break;
                case MyState.PHOTO_PICKER_CODE_ONE:
                    ArrayList<String> photos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null) {
                        // The crop output goes to a new file named after the current time in
                        // milliseconds, for example 1234.jpg, and only the first selected photo is
                        // used.
                        avatarPath = new File(MyFileUtils.getImagePath(), System.currentTimeMillis() + ".jpg");
                        ImageUtils.cropImageUri(getActivity(), Uri.fromFile(new File(photos.get(0))), avatarPath, 2001);
                    }
                    break;
            }
        }
    }
}
