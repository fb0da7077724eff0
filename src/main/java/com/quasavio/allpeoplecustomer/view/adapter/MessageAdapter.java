/*
 * Binds each Message to an item_message row of title, publish time and content. It makes the row
 * open MessageDetailActivity through skipUtils.startNewActivityWithData, passing the whole Message
 * object. Rows reuse a ViewHolder kept in the view's tag, and only a freshly inflated row looks
 * its views up.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.Message;
import com.quasavio.allpeoplecustomer.view.activity.MessageDetailActivity;

import java.util.List;

/**
 * Message rows: title, time and the start of the content; a row opens the message details.
 */
public class MessageAdapter extends MyBaseAdapter<Message> {

    public MessageAdapter(Context context, List<Message> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_message, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Message message = dataList.get(position);
        holder.tvTitle.setText(message.getTitle());
        holder.tvTime.setText(message.getPublish_time());
        // The full content string is set; this method does no shortening of its own.
        holder.tvContent.setText(message.getContent());
        // Set on every bind because rows are recycled, so each tap opens the message the row
        // currently shows.
        convertView.setOnClickListener(v -> skipUtils.startNewActivityWithData(MessageDetailActivity.class, message));
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
