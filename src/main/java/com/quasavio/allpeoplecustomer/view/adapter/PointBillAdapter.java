/*
 * Binds each Integral.IntegralBean to an item_point_bill row: what the points were for, when, and
 * the amount, each shown as the bean returns it. Recycled rows reuse the ViewHolder in their tag,
 * so findViewById runs only when a row is first inflated.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Integral;

import java.util.List;

/**
 * Point bill rows: what the points were for, when, and how many.
 */
public class PointBillAdapter extends MyBaseAdapter<Integral.IntegralBean> {

    public PointBillAdapter(Context context, List<Integral.IntegralBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_point_bill, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position is below getCount, which MyBaseAdapter caps at the list size, so the get stays
        // in range.
        Integral.IntegralBean bean = dataList.get(position);
        holder.tvExplain.setText(bean.getExplain());
        holder.tvTime.setText(bean.getPublish_time());
        // The points value goes in as given, with no sign or unit added, unlike the suffix used on
        // goods tiles.
        holder.tvPoint.setText(bean.getIntegral());
        return convertView;
    }

    class ViewHolder {
        TextView tvExplain;
        TextView tvTime;
        TextView tvPoint;

        ViewHolder(View view) {
            tvExplain = view.findViewById(R.id.tv_explain);
            tvTime = view.findViewById(R.id.tv_time);
            tvPoint = view.findViewById(R.id.tv_point);
        }
    }
}
