/*
 * Shows each AppealReason's text in an item_reason row whose root is a CheckedTextView, and tracks
 * one chosen position. A tap stores that position and redraws the whole list, so a row is checked
 * only when its position equals the stored one.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AppealReason;

import java.util.List;

/**
 * Appeal reasons as a single-choice list; tapping a row selects it.
 */
public class ReasonAdapter extends MyBaseAdapter<AppealReason> {
    /**
     * Holds a list position, not a reason object, so it names whichever reason sits at that index
     * in the list.
     */
    private int reason = -1;

    public ReasonAdapter(Context context, List<AppealReason> dataList) {
        super(context, dataList);
    }

    /**
     * Position of the chosen reason, -1 while none is chosen.
     */
    public int getReason() {
        return reason;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_reason, parent, false);
        }
        CheckedTextView tvReason = (CheckedTextView) convertView;
        tvReason.setText(dataList.get(position).getAppeal_reason());
        tvReason.setChecked(position == reason);
        convertView.setOnClickListener(v -> {
            reason = position;
            notifyDataSetChanged();
        });
        return convertView;
    }
}
