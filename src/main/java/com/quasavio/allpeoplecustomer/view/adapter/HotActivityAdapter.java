/*
 * Each list entry is an image URL handed to ImageUtils.displayImage. The inflated
 * item_hot_activity root is cast straight to ImageView, so that layout's root must be an ImageView
 * or the cast fails.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;

import java.util.List;

/**
 * Hot activity rows of the home page, one image URL per row.
 */
public class HotActivityAdapter extends MyBaseAdapter<String> {

    public HotActivityAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_hot_activity, parent, false);
        }
        // Runs for recycled rows too, giving each its own URL.
        ImageUtils.displayImage(dataList.get(position), (ImageView) convertView);
        return convertView;
    }
}
