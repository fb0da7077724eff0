/*
 * A full-width drop-down listing three fixed sort orders; tapping one hands its SortLabel, with id
 * and name, to the listener. The rows are built once in the constructor from sortList.
 */
package com.quasavio.allpeoplecustomer.view.pupupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quasavio.allpeoplecustomer.model.entity.SortLabel;

import java.util.Arrays;
import java.util.List;

/**
 * Drop-down list of the shop list's sort orders.
 */
public class SortPopupWindow extends PopupWindow {

    /**
     * Fixed ids 1 to 3 in display order. Arrays.asList gives a list of fixed size.
     */
    private final List<SortLabel> sortList = Arrays.asList(
            new SortLabel(1, "默认排序"), new SortLabel(2, "联系最多"), new SortLabel(3, "签单最多"));
    private OnClickAddListener listener;

    public interface OnClickAddListener {
        void labelClick(SortLabel sortLabel);
    }

    public SortPopupWindow(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        // Names are copied in list order, so row position p corresponds to sortList.get(p).
        String[] names = new String[sortList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = sortList.get(i).getSort_name();
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> listener.labelClick(sortList.get(position)));
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable with a background drawable lets an outside tap, or Back, close the
        // popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickAddListener(OnClickAddListener listener) {
        this.listener = listener;
    }
}
