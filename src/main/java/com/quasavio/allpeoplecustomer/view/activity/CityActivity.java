/*
 * Lets the user pick a city from a list sorted by pinyin initial, jumping within it through a side
 * letter slider or by typing. The choice is applied after a confirm dialog. With no city extra,
 * one city list is loaded. With the extra set to chooseSureCity, the full list is loaded and, on
 * confirm, the city is first bound on the server (order 2). Either way the chosen city ends up in
 * the stored AccountInfo, is posted on EventBus, and the screen finishes. The field city carries
 * the tapped entry from the click handler to the order-2 callback.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.City;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.PingYinUtils;
import com.quasavio.allpeoplecustomer.view.adapter.CityAdapter;
import com.quasavio.allpeoplecustomer.view.adapter.HotCityAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.MySlider;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity implements MySlider.OnItemSelectListener {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.agv_hot_city)
    ShowAllGridView agvHotCity;
    @BindView(R.id.alv_city)
    ListView alvCity;
    @BindView(R.id.slider)
    MySlider slider;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    private List<String> hotCityList;
    private HotCityAdapter hotCityAdapter;

    private CityAdapter cityAdapter;
    private List<City> cityList;
    private Handler handler;

    private String cityIntentStr;
    private PinyinComparator pinyinComparator;
    private City city;

    @Override
    protected int getLayout() {
        return R.layout.activity_city;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        if (intent != null) {
            cityIntentStr = intent.getStringExtra("city");
            setTitle("选择城市");
        } else {
            setTitle("城市");
        }

    }

    @Override
    public void initData() {
        hotCityList = new ArrayList<>();
        hotCityAdapter = new HotCityAdapter(getContext(), hotCityList);
        agvHotCity.setAdapter(hotCityAdapter);

        handler = new Handler();
        pinyinComparator = new PinyinComparator();
        cityList = new ArrayList<>();
        cityAdapter = new CityAdapter(getContext(), cityList);
        alvCity.setAdapter(cityAdapter);

        // Any extra other than null or chooseSureCity sends no request, so the list stays empty.
        if (cityIntentStr == null) {
            httpCent.getCityList(this, 1);
        } else if (cityIntentStr.equals("chooseSureCity")) {
            httpCent.getAllCityList(this, 1);
        }

        alvCity.setOnItemClickListener((adapterView, view, position, id) -> {
            // This is kept in a field because the order-2 callback reads it after the server
            // replies.
            city = cityList.get(position);

            DataSaveUtils saveUtils = DataSaveUtils.getInstance();
            // Loaded when the row is tapped. The local-save branch of the confirm handler changes
            // and saves this same instance.
            AccountInfo accountInfo = saveUtils.getAccountInfo();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择城市");
            builder.setMessage("是否切换到" + city.getCity_name() + "?");

            //    设置一个PositiveButton
            builder.setPositiveButton("确定", (dialogInterface, which) -> {
                dialogInterface.dismiss();

                if (cityIntentStr != null && cityIntentStr.equals("chooseSureCity")) {
                    httpCent.bindingCity(accountInfo.getId()+"", city.getId()+"", city.getCity_name(), this, 2);
                } else {
                    // The local path updates both the saved city info and the account's city name
                    // and id before posting, so subscribers receive the account already holding
                    // the new city.
                    DataSaveUtils.getInstance().saveCityInfo(city);
                    accountInfo.setCity_name(city.getCity_name());
                    accountInfo.setCity_id(city.getId());
                    DataSaveUtils.getInstance().saveAccountInfo(accountInfo);
                    EventBus.getDefault().post(accountInfo);
                    finish();
                }
            });
            //    设置一个NegativeButton
            builder.setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss());
            builder.create().show();

        });

    }

    @Override
    public void initListener() {
        super.initListener();
        slider.setOnItemSelectListener(this);
        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        editSearch.addTextChangedListener(this);
        // Only the key-down of Enter is handled. It jumps to the section for the head letter of
        // the typed text. Returning false leaves the key unconsumed.
        editSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String key = editSearch.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    Toast.makeText(CityActivity.this, "请输入信息!", Toast.LENGTH_SHORT).show();
                } else {
                    String letter = PingYinUtils.getHeadChar(key);
                    moveToPosition(letter);
                }
            }
            return false;
        });

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                List<City> list = MyGsonUtils.getBeanListData(data, new TypeToken<List<City>>() {
                });
                // Letters must be assigned before sorting because the comparator looks only at
                // getLetter.
                List<City> pinyinCityList = getPingYinCityList(list);
                Collections.sort(pinyinCityList, pinyinComparator);

                // Appends rather than replaces. The list starts empty and initData sends at most
                // one order-1 request.
                cityList.addAll(pinyinCityList);
                cityAdapter.notifyDataSetChanged();
                break;
            case 2:
                // This reloads AccountInfo from storage rather than using the instance captured in
                // the click handler.
                DataSaveUtils saveUtils = DataSaveUtils.getInstance();
                AccountInfo accountInfo = saveUtils.getAccountInfo();
                accountInfo.setCity_id(city.getId());
                accountInfo.setCity_name(city.getCity_name());
                saveUtils.saveAccountInfo(accountInfo);
                EventBus.getDefault().post(accountInfo);
                finish();
                break;
        }
    }


    /**
     * Changes each City in place and returns the same list. For example, pinyin beijing gives B,
     * and a pinyin starting with a digit gives #. Each pinyin must be at least one character long
     * for substring(0, 1).
     */
    public List<City> getPingYinCityList(List<City> list) {
        for (int i = 0; i < list.size(); i++) {
            City city = list.get(i);
            String letter = city.getPinyin().substring(0, 1).toUpperCase();//获取城市首字母

            if (letter.matches("[A-Z]")) {
                city.setLetter(letter.toUpperCase());
            } else {
                city.setLetter("#");
            }
        }
        return list;
    }

    @Override
    public void onItemSelect(int index, String letter) {
        tvLetter.setText(letter);
        tvLetter.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> tvLetter.setVisibility(View.GONE), 500);
        moveToPosition(letter);

    }


    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Each non-empty edit jumps by the head letter of the whole text, so the list follows the
        // input while typing.
        if (!TextUtils.isEmpty(s)) {
            String letter = PingYinUtils.getHeadChar(s.toString());
            moveToPosition(letter);
        }
    }

    /**
     * getLetterFirstPosition gives an index into the adapter's data, and header views shift
     * ListView positions, so their count is added. For example, with two headers and the letter
     * first at index 5, row 7 is placed at the top of the list.
     */
    private void moveToPosition(String letter) {
        int position = cityAdapter.getLetterFirstPosition(letter);

        if (alvCity.getHeaderViewsCount() > 0) {
            alvCity.setSelectionFromTop(alvCity.getHeaderViewsCount() + position, 0);
        } else {
            alvCity.setSelectionFromTop(position, 0);
        }
    }

    /**
     * Orders cities by their one-letter key only. Equal letters compare as 0, @ sorts before
     * everything, # sorts after everything, and other letters sort alphabetically. For example, A
     * vs # gives -1, # vs Z gives 1, and C vs B gives 1. Collections.sort is stable, so cities
     * sharing a letter keep their incoming order.
     */
    public class PinyinComparator implements Comparator<City> {
        @Override
        public int compare(City o1, City o2) {
            if (o1.getLetter().equals(o2.getLetter())) {
                return 0;
            } else if (o1.getLetter().equals("@") || o2.getLetter().equals("#")) {
                return -1;
            } else if (o1.getLetter().equals("#") || o2.getLetter().equals("@")) {
                return 1;
            } else {
                return o1.getLetter().compareTo(o2.getLetter());
            }
        }
    }
}
