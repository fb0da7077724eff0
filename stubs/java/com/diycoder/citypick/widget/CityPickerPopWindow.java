/*
 * Stand-in for the CityPicker library (not served by any registry): a bottom popup with three
 * linked columns (province, city, district) read from assets/city_pick.json.
 */
package com.diycoder.citypick.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** Confirming hands the chosen names joined by spaces, e.g. "广东省 深圳市 南山区", to the listener. */
public class CityPickerPopWindow extends PopupWindow {

    /** Told the picked area. */
    public interface CityPickListener {
        void pickValue(String value);
    }

    /** Provinces as [{"name", "city": [{"name", "area": [district names]}]}]. */
    private final JSONArray provinces;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private CityPickListener listener;

    public CityPickerPopWindow(Activity activity) {
        super(activity);
        try {
            InputStream in = activity.getAssets().open("city_pick.json");
            provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("city_pick.json unreadable", e);
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        root.addView(confirm, buttonParams);
        LinearLayout columns = new LinearLayout(activity);
        root.addView(columns);
        provincePicker = new NumberPicker(activity);
        cityPicker = new NumberPicker(activity);
        districtPicker = new NumberPicker(activity);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            picker.setWrapSelectorWheel(false);
        }
        fill(provincePicker, provinces);
        showCities();
        provincePicker.setOnValueChangedListener((p, oldVal, newVal) -> showCities());
        cityPicker.setOnValueChangedListener((p, oldVal, newVal) -> showDistricts());
        confirm.setOnClickListener(v -> {
            dismiss();
            listener.pickValue(name(provincePicker) + " " + name(cityPicker) + " " + name(districtPicker));
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCityPickListener(CityPickListener listener) {
        this.listener = listener;
    }

    /** Shows the window at the bottom of the anchor's window. */
    public void showPopupWindow(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private JSONArray cities() {
        return provinces.optJSONObject(provincePicker.getValue()).optJSONArray("city");
    }

    private void showCities() {
        fill(cityPicker, cities());
        showDistricts();
    }

    private void showDistricts() {
        fill(districtPicker, cities().optJSONObject(cityPicker.getValue()).optJSONArray("area"));
    }

    private static String name(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    /** Shows the items' names (objects with "name", or plain strings) in a column, first selected. */
    private static void fill(NumberPicker picker, JSONArray items) {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject item = items.optJSONObject(i);
            names[i] = item != null ? item.optString("name") : items.optString(i);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
