/*
 * Binds each NewsBean to an item_news row with title image, title and publish time. A tap passes
 * only the news id, turned into a String, to skipUtils.startNewActivityWithData with NewsActivity,
 * not the whole bean. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.NewsBean;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.view.activity.NewsActivity;

import java.util.List;

/**
 * News rows: title image, title and time; a row opens the news page by its id.
 */
public class NewsAdapter extends MyBaseAdapter<NewsBean> {

    public NewsAdapter(Context context, List<NewsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_news, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click lambda can capture it; the lambda reads this bean's id when the row
        // is tapped.
        final NewsBean news = dataList.get(position);
        // Requested on every bind, so a recycled row is given the URL of the news it now shows.
        ImageUtils.displayImage(news.getTitle_image(), holder.imgNews);
        holder.tvTitle.setText(news.getTitle());
        holder.tvTime.setText(news.getPublish_time());
        // NewsActivity reads the id as a String extra.
        convertView.setOnClickListener(v -> skipUtils.startNewActivityWithData(NewsActivity.class, String.valueOf(news.getId())));
        return convertView;
    }

    class ViewHolder {
        ImageView imgNews;
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View view) {
            imgNews = view.findViewById(R.id.img_news);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
