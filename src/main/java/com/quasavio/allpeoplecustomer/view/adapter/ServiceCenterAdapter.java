/*
 * Fills an item_service_center row with a question's title and its answer text from
 * ServiceCenter.ListBean. No ViewHolder is kept, so both views are found with findViewById on each
 * bind; the rows have no click handling of their own.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ServiceCenter;

import java.util.List;

/**
 * Help centre question rows: the question and its answer.
 */
public class ServiceCenterAdapter extends MyBaseAdapter<ServiceCenter.ListBean> {

    public ServiceCenterAdapter(Context context, List<ServiceCenter.ListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_service_center, parent, false);
        }
        // Both texts are set on every bind, so a recycled row shows only this question.
        ServiceCenter.ListBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getContent());
        return convertView;
    }
}
