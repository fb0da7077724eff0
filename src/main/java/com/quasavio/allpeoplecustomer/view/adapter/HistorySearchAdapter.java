/*
 * Shows each history word in an item_history_search row whose root view is itself the TextView. A
 * tapped word is sent to SearchResultActivity through skipUtils.startNewActivityWithData. No
 * ViewHolder is used, since there is only the one view to fill.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.view.activity.SearchResultActivity;

import java.util.List;

/**
 * Search history words; tapping a word searches it again.
 */
public class HistorySearchAdapter extends MyBaseAdapter<String> {

    public HistorySearchAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_history_search, parent, false);
        }
        final String word = dataList.get(position);
        ((TextView) convertView).setText(word);
        // Reset on every bind so a recycled row searches the word it now shows.
        convertView.setOnClickListener(v -> skipUtils.startNewActivityWithData(SearchResultActivity.class, word));
        return convertView;
    }
}
