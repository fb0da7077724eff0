/*
 * Shows Customer entries as list rows with name, phone, contact time and, depending on a status
 * value, the shop name. getView reuses a recycled row and its ViewHolder through the view tag,
 * fills the views from dataList at the position, and makes the row open CustomerDetailsActivity
 * for that customer. setCleck_status only changes the value getView reads, so it affects rows
 * bound after the call.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Customer;
import com.quasavio.allpeoplecustomer.view.activity.CustomerDetailsActivity;

import java.util.List;

public class CustomerAdapter extends MyBaseAdapter<Customer> {
    /**
     * Read on every getView; the default 0 shows the shop name.
     */
    private int cleck_status = 0;

    public CustomerAdapter(Context context, List<Customer> dataList) {
        super(context, dataList);
    }

    @Override
    public void setCount(int count) {
        super.setCount(count);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row stores its holder as the view's tag, so a recycled convertView can skip
            // the view lookups.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_customer_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Customer customer = dataList.get(position);
        holder.tvCustomerName.setText(customer.getClient_name());
        holder.tvCustomerPhone.setText("客户电话：" + customer.getPhone());
        holder.tvCustomerJoinTime.setText("联系时间：" + customer.getPublish_time());
        // Values 0 to 3 show the shop name; any other value hides it, so a recycled row shows no
        // other client's shop.
        switch (cleck_status) {
            case 0:
            case 1:
            case 2:
            case 3:
                holder.tvCustomerShopName.setVisibility(View.VISIBLE);
                holder.tvCustomerShopName.setText(customer.getShop_name());
                break;
            default:
                holder.tvCustomerShopName.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled row opens the customer now at its
        // position, not the one it showed before.
        convertView.setOnClickListener(v ->
                //查看客户详情
                skipUtils.startNewActivityWithData(CustomerDetailsActivity.class, customer)
        );
        return convertView;
    }

    /**
     * Rows already on screen keep their shop name visibility until they are bound again.
     */
    public void setCleck_status(int cleck_status) {
        this.cleck_status = cleck_status;
    }

    class ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_phone)
        TextView tvCustomerPhone;
        @BindView(R.id.tv_customer_join_time)
        TextView tvCustomerJoinTime;
        @BindView(R.id.tv_customer_shop_name)
        TextView tvCustomerShopName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
