/*
 * Binds each Goods to an item_grid_goods tile with logo, name and points price, and makes the
 * whole tile a click target. The click hands the tile's Goods object to
 * skipUtils.startNewActivityWithData together with ExchangeGoodsDetailsActivity; skipUtils comes
 * from MyBaseAdapter. Tiles are recycled through a ViewHolder kept in the view's tag.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Goods;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.view.activity.ExchangeGoodsDetailsActivity;

import java.util.List;

/**
 * Goods tiles of the points mall: logo, name and points price; a tile opens the goods details.
 */
public class GridGoodsAdapter extends MyBaseAdapter<Goods> {

    public GridGoodsAdapter(Context context, List<Goods> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_goods, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click lambda below can capture this goods object.
        final Goods goods = dataList.get(position);
        ImageUtils.displayImage(goods.getImg_logo(), holder.imgLogo);
        holder.tvName.setText(goods.getGoods_name());
        // Price text is the integral value with a fixed suffix; an integral of 300 shows "300积分".
        holder.tvPoint.setText(goods.getIntegral() + "积分");
        // Set again on each bind because tiles are recycled; without that a reused tile would open
        // the goods it showed before.
        convertView.setOnClickListener(v -> skipUtils.startNewActivityWithData(ExchangeGoodsDetailsActivity.class, goods));
        return convertView;
    }

    class ViewHolder {
        ImageView imgLogo;
        TextView tvName;
        TextView tvPoint;

        ViewHolder(View view) {
            imgLogo = view.findViewById(R.id.img_logo);
            tvName = view.findViewById(R.id.tv_goods_name);
            tvPoint = view.findViewById(R.id.tv_point);
        }
    }
}
