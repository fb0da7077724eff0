package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.quasavio.allpeoplecustomer.model.utils.SkipUtils;

import java.util.List;

/**
 * Base list adapter over a caller-owned list; the caller changes the list and calls
 * notifyDataSetChanged.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected List<T> dataList;
    protected SkipUtils skipUtils;
    private Context context;
    /**
     * Most rows shown; -1 until setCount is called, which shows every row.
     */
    private int count = -1;

    public MyBaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Subclasses use this to open another screen from a row click.
        skipUtils = SkipUtils.getInstance(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Shows at most count rows, the first ones of the list.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        // Any negative count shows every row. Otherwise the smaller of count and the list size is
        // used: setCount(3) shows 3 of 10 rows, and 2 of 2.
        return count < 0 ? dataList.size() : Math.min(count, dataList.size());
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id changes whenever the row moves in the list.
        return position;
    }
}
