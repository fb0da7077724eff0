/*
 * Binds each ShopBean to an item_shop row and decides what each tap does. Once setParams has been
 * given a non-null value, a tap goes to onClickAddListener with the shop; otherwise it goes to
 * StoreActivity through skipUtils.startNewActivityWithData. The remove button is shown and wired
 * only when showDelete was true at construction, and its tap reports the row's position to
 * deleteListener. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.RecommendParams;
import com.quasavio.allpeoplecustomer.model.entity.ShopBean;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.view.activity.StoreActivity;

import java.util.List;

/**
 * Shop rows: logo, name, address, client and sign counts, and a remove button when showDelete.
 * A tap opens the shop, or, once recommend params are set, offers the shop to the listener.
 */
public class ShopAdapter extends MyBaseAdapter<ShopBean> {
    /**
     * Fixed at construction; no setter changes it.
     */
    private boolean showDelete;
    /**
     * Only checked against null; its contents are not read here.
     */
    private RecommendParams params;
    private OnClickAddListener onClickAddListener;
    private DeleteListener deleteListener;

    public ShopAdapter(Context context, List<ShopBean> dataList, boolean showDelete) {
        super(context, dataList);
        this.showDelete = showDelete;
    }

    /**
     * Puts the list in recommend mode: taps go to the OnClickAddListener instead of the shop page.
     */
    public void setParams(RecommendParams params) {
        this.params = params;
    }

    public void setOnClickAddListener(OnClickAddListener onClickAddListener) {
        this.onClickAddListener = onClickAddListener;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_shop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopBean shop = dataList.get(position);
        ImageUtils.displayImage(shop.getImg_logo(), holder.imgLogo);
        holder.tvName.setText(shop.getShop_name());
        holder.tvAddress.setText(shop.getAddress());
        // A shop with 3 clients and 1 sign gives "联系 3  签单 1": two fixed labels, with two spaces
        // between the parts.
        holder.tvCount.setText("联系 " + shop.getClient_number() + "  签单 " + shop.getSign_number());
        if (showDelete) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            // When showDelete is true, deleteListener must be set before a remove tap; the
            // position passed is the one this row was last bound at.
            holder.tvDelete.setOnClickListener(v -> deleteListener.onDelete(position));
        } else {
            // Hidden explicitly so a recycled row does not keep a visible button.
            holder.tvDelete.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(v -> {
            // In this mode onClickAddListener must already be set, since it is called without a
            // null check.
            if (params != null) {
                onClickAddListener.itemClick(shop);
            } else {
                skipUtils.startNewActivityWithData(StoreActivity.class, shop);
            }
        });
        return convertView;
    }

    public interface OnClickAddListener {
        void itemClick(ShopBean shopBean);
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    class ViewHolder {
        ImageView imgLogo;
        TextView tvName;
        TextView tvAddress;
        TextView tvCount;
        TextView tvDelete;

        ViewHolder(View view) {
            imgLogo = view.findViewById(R.id.img_logo);
            tvName = view.findViewById(R.id.tv_shop_name);
            tvAddress = view.findViewById(R.id.tv_address);
            tvCount = view.findViewById(R.id.tv_count);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
