/*
 * Binds each CustomerFollow to an item_follow_customer row of five text views. The time and note
 * are shown as they come, the staff name and intention get fixed Chinese labels, and the money
 * line is built from two fields of the record. Rows are recycled through a ViewHolder stored in
 * the view's tag, so only a new row looks its views up.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.CustomerFollow;

import java.util.List;

/**
 * Follow-up records of one customer: time, staff member, intention, money and note.
 */
public class FollowCustomerAdapter extends MyBaseAdapter<CustomerFollow> {

    public FollowCustomerAdapter(Context context, List<CustomerFollow> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_follow_customer, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CustomerFollow follow = dataList.get(position);
        holder.tvTime.setText(follow.getPublish_time());
        holder.tvName.setText("跟进人：" + follow.getEmployee_name());
        holder.tvIntention.setText("客户意向：" + follow.getIntention());
        // The label in front is the record's own money type, so it varies per row; a type of
        // "Deposit" with money 500 gives "Deposit：500", joined by a full-width colon.
        holder.tvMoney.setText(follow.getMoney_type() + "：" + follow.getMoney());
        holder.tvExplain.setText(follow.getExplain());
        return convertView;
    }

    class ViewHolder {
        TextView tvTime;
        TextView tvName;
        TextView tvIntention;
        TextView tvMoney;
        TextView tvExplain;

        ViewHolder(View view) {
            tvTime = view.findViewById(R.id.tv_follow_time);
            tvName = view.findViewById(R.id.tv_follow_name);
            tvIntention = view.findViewById(R.id.tv_follow_intention);
            tvMoney = view.findViewById(R.id.tv_follow_money);
            tvExplain = view.findViewById(R.id.tv_follow_explain);
        }
    }
}
