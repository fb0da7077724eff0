/*
 * Binds each InviteRecord to an item_invite_record row: a round avatar, nickname, phone and invite
 * time. The avatar goes through ImageUtils.displayCircleImage with R.mipmap.head_no_have as a
 * third argument; the text fields are shown exactly as the record returns them. Rows are recycled
 * through a ViewHolder kept in the view's tag, so only new rows run the findViewById lookups.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.InviteRecord;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;

import java.util.List;

/**
 * Invited user rows: avatar, nickname, phone and invite time.
 */
public class InviteRecordAdapter extends MyBaseAdapter<InviteRecord> {

    public InviteRecordAdapter(Context context, List<InviteRecord> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_invite_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InviteRecord record = dataList.get(position);
        // Called on every bind, so a recycled row's avatar view is handed this record's head image
        // URL along with the same head_no_have drawable for every row.
        ImageUtils.displayCircleImage(record.getHead_img(), holder.imgAvatar, R.mipmap.head_no_have);
        holder.tvName.setText(record.getNick_name());
        holder.tvPhone.setText(record.getPhone());
        holder.tvTime.setText(record.getPublish_time());
        return convertView;
    }

    class ViewHolder {
        ImageView imgAvatar;
        TextView tvName;
        TextView tvPhone;
        TextView tvTime;

        ViewHolder(View view) {
            imgAvatar = view.findViewById(R.id.img_avatar);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
