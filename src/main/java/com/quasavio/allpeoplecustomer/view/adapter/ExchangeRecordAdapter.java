/*
 * Binds each ExchangeRecord to an item_exchange_record row showing the goods logo, goods name and
 * labelled exchange time. Image loading is handed to ImageUtils.displayImage with the record's
 * logo URL and the row's ImageView. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.ExchangeRecord;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;

import java.util.List;

/**
 * Exchange record rows: goods logo, goods name and exchange time.
 */
public class ExchangeRecordAdapter extends MyBaseAdapter<ExchangeRecord> {

    public ExchangeRecordAdapter(Context context, List<ExchangeRecord> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_exchange_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExchangeRecord record = dataList.get(position);
        // Called on every bind, recycled rows included, so a reused row's ImageView is given this
        // record's logo URL and not just the previous one.
        ImageUtils.displayImage(record.getImg_logo(), holder.imgLogo);
        holder.tvName.setText(record.getGoods_name());
        // The time text is a fixed Chinese label followed by getPublish_time as returned.
        holder.tvTime.setText("兑换时间：" + record.getPublish_time());
        return convertView;
    }

    class ViewHolder {
        ImageView imgLogo;
        TextView tvName;
        TextView tvTime;

        ViewHolder(View view) {
            imgLogo = view.findViewById(R.id.img_logo);
            tvName = view.findViewById(R.id.tv_goods_name);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
