/*
 * Puts the city name at each position into an item_hot_city tile whose root is cast directly to
 * TextView, so that layout root must be a TextView. It sets no click listener and keeps no
 * ViewHolder.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;

import java.util.List;

/**
 * Hot city name tiles of the city picker grid.
 */
public class HotCityAdapter extends MyBaseAdapter<String> {

    public HotCityAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_hot_city, parent, false);
        }
        ((TextView) convertView).setText(dataList.get(position));
        return convertView;
    }
}
