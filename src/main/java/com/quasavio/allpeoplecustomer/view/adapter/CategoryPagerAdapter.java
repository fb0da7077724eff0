/*
 * Several instances can share one category list, each with a different page number, so each shows
 * only its own slice. getCount and getItem translate grid positions into list indexes with page
 * and pageSize.
 */
package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.CategoryLabel;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.view.activity.ShopListActivity;

import java.util.List;

/**
 * Category tiles of one banner page: items page*pageSize up to (page+1)*pageSize-1 of the whole
 * list. A tile opens the shop list of its category.
 */
public class CategoryPagerAdapter extends MyBaseAdapter<CategoryLabel> {
    private int page;
    private int pageSize;

    public CategoryPagerAdapter(Context context, List<CategoryLabel> dataList, int page, int pageSize) {
        super(context, dataList);
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // The count is the rest of the list capped at one page. With 10 labels and pageSize 8,
        // page 0 shows min(8, 10) = 8 tiles and page 1 shows min(8, 2) = 2.
        return Math.min(pageSize, dataList.size() - page * pageSize);
    }

    @Override
    public CategoryLabel getItem(int position) {
        // The grid position is offset into the full list. For page 1, pageSize 8 and position 1,
        // the index is 9.
        return dataList.get(page * pageSize + position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_category_pager, parent, false);
        }
        // The label is read for each bind, so a recycled view shows and opens the category at its
        // current position.
        final CategoryLabel label = getItem(position);
        ImageUtils.displayImage(label.getType_img(), convertView.findViewById(R.id.img_category));
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(label.getType_name());
        // The whole label is passed to ShopListActivity, not just its name or id.
        convertView.setOnClickListener(v -> skipUtils.startNewActivityWithData(ShopListActivity.class, label));
        return convertView;
    }
}
