package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;

import com.quasavio.allpeoplecustomer.model.entity.NewsBean;

import java.util.List;

/**
 * Trends rows; trends are NewsBean items too, shown and opened like news.
 */
public class TrendsAdapter extends NewsAdapter {

    /**
     * Adds nothing to NewsAdapter, so trend rows bind and open exactly like news rows.
     */
    public TrendsAdapter(Context context, List<NewsBean> dataList) {
        super(context, dataList);
    }
}
