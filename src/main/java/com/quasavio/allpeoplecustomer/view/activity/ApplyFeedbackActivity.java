/*
 * The customer appeal screen. initData reads the Customer, builds the reason list and the photo
 * grid (capped at 5), and requests reasons with order 1. The user picks a reason, types text under
 * a 200-character counter, and adds photos through the picker. Each loaded photo comes back
 * through dataBack with order 3. Submit checks the reason and then the text, joins the photo
 * strings, and sends the appeal with order 2. On success the screen returns RESULT_OK and closes.
 * All three responses share dataBack and are told apart only by order.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AppealReason;
import com.quasavio.allpeoplecustomer.model.entity.Customer;
import com.quasavio.allpeoplecustomer.model.state.MyState;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyTextUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;
import com.quasavio.allpeoplecustomer.view.adapter.AddPhotosAdapter;
import com.quasavio.allpeoplecustomer.view.adapter.ReasonAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllGridView;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllListView;

import java.util.ArrayList;
import java.util.List;

public class ApplyFeedbackActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {

    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.edit_opinion)
    EditText editOpinion;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * ReasonAdapter is built from this list. dataBack only appends to it before
     * notifyDataSetChanged, and the adapter's selected position indexes into it at submit.
     */
    private List<AppealReason> reasonList;
    private ReasonAdapter reasonAdapter;
    private AddPhotosAdapter addPhotosAdapter;
    /**
     * Read from the "data" extra in initData. Its shop id, phone and id are used for the reason
     * request, the call button and the submit.
     */
    private Customer customer;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_opinion_fack;
    }

    @Override
    public void initView() {
        setTitle("客户申诉");
        // This activity is passed as the listener, so taps on the right icon arrive in onClick's
        // img_right case.
        showImageRight(R.mipmap.ic_ss_call, this);
    }

    @Override
    public void initData() {
        customer = (Customer) getIntent().getSerializableExtra("data");
        reasonList = new ArrayList<>();
        reasonAdapter = new ReasonAdapter(getContext(), reasonList);
        lvData.setAdapter(reasonAdapter);
        // The limit of 5 here must agree with the 5 used in onClickAdd.
        addPhotosAdapter = new AddPhotosAdapter(getContext(), 5, this);
        gvData.setAdapter(addPhotosAdapter);
        addPhotosAdapter.setImageRes(R.mipmap.ic_ss_add_photo, R.mipmap.ic_ss_delete);
        // Order 1 is handled in dataBack by appending the returned reasons.
        httpCent.getAppealReason(customer.getShop_id(), this, 1);

    }

    /**
     * Registers the activity as the text watcher, so afterTextChanged keeps the counter current.
     */
    @Override
    public void initListener() {
        super.initListener();
        //反馈监听
        editOpinion.addTextChangedListener(this);
    }

    /**
     * bt_submit is bound by ButterKnife, while img_right arrives through the listener given to
     * showImageRight. The super call runs first so the base class can handle its own views.
     */
    @Override
    @OnClick({R.id.bt_submit})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_right:
                Tools.startCall(getContext(), customer.getPhone());
                break;
            case R.id.bt_submit:
                String opinion = MyTextUtils.getValueByEditText(editOpinion);
                int position = reasonAdapter.getReason();
                // -1 means no reason row is selected. The reason is checked before the text, so
                // with neither set only the reason prompt appears.
                if (position == -1) {
                    showInfo("请选择申诉原因");
                    break;
                }
                String reason = reasonList.get(position).getAppeal_reason();
                if (TextUtils.isEmpty(opinion)) {
                    showInfo("请输入反馈内容");
                    break;
                }
                // Selected photos are joined into one string and passed along with the reason, the
                // text and the customer id.
                String imgs = Tools.getStringSplitValue(addPhotosAdapter.getDataList());
                // Order 2 is handled in dataBack by reporting success and finishing with
                // RESULT_OK.
                httpCent.addAppeal(reason, opinion, imgs, customer.getId(), this,2);
                break;
        }
    }

    /**
     * For example, 57 characters shows "57/200字". The warning fires only when the length is
     * exactly 200.
     */
    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        tvCount.setText(s.length() + "/200字");
        if (s.length() == 200)
            showInfo("最多可输入200字");
    }

    @Override
    public void onClickAdd(int position) {
        // Requests fewer photos as the grid fills up. For example, with 3 photos already added, 2
        // more can be picked. The request code must match the case in onActivityResult.
        Tools.startPhotoPicker(getActivity(), 5 - addPhotosAdapter.getPhotoCount(), MyState.PHOTO_PICKER_CODE_ONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives a result other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MyState.PHOTO_PICKER_CODE_ONE:
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null)
                        ImageUtils.loadImages(getActivity(), photos, this, 3);
                    break;
            }
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                List<AppealReason> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<AppealReason>>() {
                });
                reasonList.addAll(list);
                reasonAdapter.notifyDataSetChanged();
                break;
            case 2:
                showInfo("申诉成功");
                setResult(RESULT_OK);
                finish();
                break;
            case 3:
                // Each order-3 callback carries a single URL, which is wrapped in a list because
                // addAllData takes a list.
                List<String> imageUrls = new ArrayList<>();
                imageUrls.add((String) data);
                addPhotosAdapter.addAllData(imageUrls);
                break;
        }
    }
}
