/*
 * Binds each RankBean to an item_ranking row showing its place, round avatar, nickname and one
 * count chosen by type. The place is just the list position plus one, so the caller must pass the
 * list already in ranking order. setType swaps which getter fills the count view for all rows and
 * redraws at once through notifyDataSetChanged, leaving the list itself untouched.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.RankBean;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;

import java.util.List;

/**
 * Ranking rows: place, avatar, nickname and the figure the ranking is by.
 */
public class RankingAdapter extends MyBaseAdapter<RankBean> {
    /**
     * 1: sign count, 2: commission, 3: points.
     */
    private int type = 1;

    public RankingAdapter(Context context, List<RankBean> dataList) {
        super(context, dataList);
    }

    /**
     * Sets the ranking shown and redraws the list.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_ranking, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RankBean bean = dataList.get(position);
        // Position 0 shows "1" and position 9 shows "10"; with setCount(10) only places 1 to 10
        // appear.
        holder.tvRank.setText(String.valueOf(position + 1));
        ImageUtils.displayCircleImage(bean.getHead_img(), holder.imgAvatar, R.mipmap.head_no_have);
        holder.tvName.setText(bean.getNick_name());
        // The same type value applies to every row; setType(2), for example, makes every row show
        // getCommission.
        switch (type) {
            case 1:
                holder.tvCount.setText(bean.getSign_number());
                break;
            case 2:
                holder.tvCount.setText(bean.getCommission());
                break;
            case 3:
                holder.tvCount.setText(bean.getIntegral());
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvRank;
        ImageView imgAvatar;
        TextView tvName;
        TextView tvCount;

        ViewHolder(View view) {
            tvRank = view.findViewById(R.id.tv_rank);
            imgAvatar = view.findViewById(R.id.img_avatar);
            tvName = view.findViewById(R.id.tv_name);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }
}
