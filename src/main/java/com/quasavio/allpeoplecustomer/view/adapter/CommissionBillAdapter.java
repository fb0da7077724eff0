/*
 * Binds each Commission.CommissionBean of the caller's list to an item_commission_bill row of
 * three text views. Rows are recycled: a new row is inflated only when no convertView is passed
 * in. Its ViewHolder is stored in the view's tag, so later binds skip the findViewById lookups.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Commission;

import java.util.List;

/**
 * Commission bill rows: what the money was for, when, and the amount.
 */
public class CommissionBillAdapter extends MyBaseAdapter<Commission.CommissionBean> {

    public CommissionBillAdapter(Context context, List<Commission.CommissionBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_commission_bill, parent, false);
            holder = new ViewHolder(convertView);
            // Every inflated row gets its holder as tag here, which is what lets the cast in the
            // else branch work for recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position is below getCount, which MyBaseAdapter caps at the list size, so this get stays
        // inside the list.
        Commission.CommissionBean bean = dataList.get(position);
        holder.tvExplain.setText(bean.getExplain());
        holder.tvTime.setText(bean.getPublish_time());
        holder.tvMoney.setText(bean.getMoney());
        return convertView;
    }

    class ViewHolder {
        TextView tvExplain;
        TextView tvTime;
        TextView tvMoney;

        ViewHolder(View view) {
            tvExplain = view.findViewById(R.id.tv_explain);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
