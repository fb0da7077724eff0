package com.quasavio.allpeoplecustomer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of the chosen photos, each with a delete mark, plus an add tile after them while
 * fewer than maxCount are chosen.
 */
public class AddPhotosAdapter extends MyBaseAdapter<String> {
    private int maxCount;
    private OnClickAddListener listener;
    /**
     * Both default to 0 until setImageRes is called.
     */
    private int addRes;
    private int deleteRes;

    public AddPhotosAdapter(Context context, int maxCount, OnClickAddListener listener) {
        super(context, new ArrayList<>());
        this.maxCount = maxCount;
        this.listener = listener;
    }

    /**
     * Images of the add tile and of the delete mark; call before the grid is drawn.
     */
    public void setImageRes(int addRes, int deleteRes) {
        this.addRes = addRes;
        this.deleteRes = deleteRes;
    }

    public void addAllData(List<String> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public List<String> getDataList() {
        return dataList;
    }

    public int getPhotoCount() {
        return dataList.size();
    }

    @Override
    public int getCount() {
        // With maxCount 3: two photos give 3 tiles, the last being the add tile. Three photos give
        // 3 tiles and no add tile.
        return dataList.size() < maxCount ? dataList.size() + 1 : dataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_add_photos, parent, false);
        }
        ImageView imgPhoto = convertView.findViewById(R.id.img_photo);
        ImageView imgDelete = convertView.findViewById(R.id.img_delete);
        if (position == dataList.size()) {
            // The tile after the last photo is the add tile.
            imgPhoto.setImageResource(addRes);
            imgDelete.setVisibility(View.GONE);
            // The tile position passed to the listener always equals the current photo count.
            convertView.setOnClickListener(v -> listener.onClickAdd(position));
        } else {
            ImageUtils.displayImage(dataList.get(position), imgPhoto);
            imgDelete.setImageResource(deleteRes);
            imgDelete.setVisibility(View.VISIBLE);
            imgDelete.setOnClickListener(v -> {
                // The position is captured at bind time. notifyDataSetChanged rebinds every tile,
                // so later taps use fresh positions.
                dataList.remove(position);
                notifyDataSetChanged();
            });
            // A recycled view may have been the add tile, so its old click listener is cleared.
            convertView.setOnClickListener(null);
        }
        return convertView;
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }
}
