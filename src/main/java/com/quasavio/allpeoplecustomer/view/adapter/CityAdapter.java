package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.City;

import java.util.List;

/**
 * City rows sorted by letter; the first row of each letter group shows the letter above the name.
 * Row taps are handled by the list's item click listener.
 */
public class CityAdapter extends MyBaseAdapter<City> {

    public CityAdapter(Context context, List<City> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_city, parent, false);
        }
        TextView tvLetter = convertView.findViewById(R.id.tv_letter);
        City city = dataList.get(position);
        // The letter shows only on the first row of a run, so dataList must be sorted by letter.
        // Letters A, A, B give headers at rows 0 and 2; A, B, A would show A twice.
        if (position == 0 || !city.getLetter().equals(dataList.get(position - 1).getLetter())) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(city.getLetter());
        } else {
            // A recycled row may still have its header showing, so the other rows must hide it
            // explicitly.
            tvLetter.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_city_name)).setText(city.getCity_name());
        return convertView;
    }

    /**
     * Index of the first city with this letter, or -1 if none has it.
     */
    public int getLetterFirstPosition(String letter) {
        // This is a linear scan. With letters grouped, the first match is the row carrying that
        // letter's header.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getLetter().equals(letter)) {
                return i;
            }
        }
        return -1;
    }
}
