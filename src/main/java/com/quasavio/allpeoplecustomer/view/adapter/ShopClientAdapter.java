/*
 * Fills each row of a shop's client list from a ShopClient. The client's name is shown as is, and
 * the phone, contact time and recommender name each follow a fixed Chinese label. Rows are
 * recycled through a ViewHolder kept in the row view's tag, so the four TextViews are looked up
 * only once per inflated row.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ShopClient;

import java.util.List;

/**
 * Client rows of a shop: name, phone, contact time and recommender.
 */
public class ShopClientAdapter extends MyBaseAdapter<ShopClient> {

    public ShopClientAdapter(Context context, List<ShopClient> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. The row is then inflated without
        // attaching it to parent, since the adapter view adds it, and its holder is stored as the
        // tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_client, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was first inflated, so
            // findViewById is skipped.
            holder = (ViewHolder) convertView.getTag();
        }
        // dataList is the list held by MyBaseAdapter, and position runs from 0 to its size minus
        // one.
        ShopClient client = dataList.get(position);
        holder.tvName.setText(client.getClient_name());
        holder.tvPhone.setText("客户电话：" + client.getPhone());
        holder.tvTime.setText("联系时间：" + client.getPublish_time());
        holder.tvRecommender.setText("推荐人：" + client.getRecommender_name());
        return convertView;
    }

    /**
     * Caches the four label views of one row, built once per inflated row.
     */
    class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvTime;
        TextView tvRecommender;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_client_name);
            tvPhone = view.findViewById(R.id.tv_client_phone);
            tvTime = view.findViewById(R.id.tv_client_time);
            tvRecommender = view.findViewById(R.id.tv_recommender);
        }
    }
}
