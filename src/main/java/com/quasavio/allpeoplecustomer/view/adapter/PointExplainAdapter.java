/*
 * Fills an item_point_explain row with a rule's title and content. No ViewHolder is kept, so both
 * text views are found with findViewById on every bind, recycled rows included; the row has no
 * click handling.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.PointExplain;

import java.util.List;

/**
 * Point rule rows: a title and its explanation.
 */
public class PointExplainAdapter extends MyBaseAdapter<PointExplain> {

    public PointExplainAdapter(Context context, List<PointExplain> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_point_explain, parent, false);
        }
        // Both fields are set each time, so a recycled row never keeps the previous rule's text.
        PointExplain explain = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(explain.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(explain.getContent());
        return convertView;
    }
}
