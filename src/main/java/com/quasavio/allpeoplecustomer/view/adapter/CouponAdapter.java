/*
 * Binds each Coupon to an item_coupon row: the name as given, the amount behind a currency sign
 * and the end date behind a fixed label. Recycled rows reuse the ViewHolder stored in their tag,
 * so only a freshly inflated row runs the findViewById lookups.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Coupon;

import java.util.List;

/**
 * Coupon rows: name, amount and end date.
 */
public class CouponAdapter extends MyBaseAdapter<Coupon> {

    public CouponAdapter(Context context, List<Coupon> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_coupon, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Coupon coupon = dataList.get(position);
        holder.tvName.setText(coupon.getCoupon_name());
        // String concatenation builds the amount text; a coupon whose getMoney gives 20 shows
        // "¥20".
        holder.tvMoney.setText("¥" + coupon.getMoney());
        // The end date follows a fixed Chinese label exactly as getEnd_time returns it, with no
        // date parsing here.
        holder.tvEndTime.setText("有效期至：" + coupon.getEnd_time());
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvMoney;
        TextView tvEndTime;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_coupon_name);
            tvMoney = view.findViewById(R.id.tv_money);
            tvEndTime = view.findViewById(R.id.tv_end_time);
        }
    }
}
