/*
 * Shows shop categories as a four-column grid of names in a full-width popup and reports the
 * tapped CategoryLabel to a listener. The grid stays empty until setCategoryList fills it. A
 * tapped grid position indexes straight into the stored list.
 */
package com.quasavio.allpeoplecustomer.view.pupupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;

import java.util.List;

/**
 * Drop-down grid of the shop categories given through setCategoryList.
 */
public class AllCategoryPopupWindow extends PopupWindow {

    private final GridView gridView;
    /**
     * Holds the list last passed to setCategoryList; grid positions index into it.
     */
    private List<CategoryLabel> categoryList;
    private OnClickAddListener listener;

    public interface OnClickAddListener {
        void labelClick(CategoryLabel categoryLabel);
    }

    public AllCategoryPopupWindow(Context context) {
        super(context);
        gridView = new GridView(context);
        gridView.setNumColumns(4);
        gridView.setBackgroundColor(Color.WHITE);
        // Position p maps to categoryList.get(p) because setCategoryList builds the names in list
        // order.
        gridView.setOnItemClickListener((parent, view, position, id) -> listener.labelClick(categoryList.get(position)));
        setContentView(gridView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Being focusable with a background drawable lets a tap outside the popup, or Back, close
        // it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCategoryList(List<CategoryLabel> list) {
        categoryList = list;
        // An empty list gives an empty grid.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getType_name();
        }
        gridView.setAdapter(new ArrayAdapter<>(gridView.getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setOnClickAddListener(OnClickAddListener listener) {
        this.listener = listener;
    }
}
