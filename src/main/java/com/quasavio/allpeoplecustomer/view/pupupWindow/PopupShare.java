/*
 * A full-width list pinned to the bottom of the activity's window, with one row per share
 * platform. A tap closes the popup and passes the matching SHARE_MEDIA to the listener set with
 * setMyClickListener.
 */
package com.quasavio.allpeoplecustomer.view.pupupWindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Bottom sheet of the platforms the invite link can be shared to; a tap hands the platform to the
 * listener and closes the sheet.
 */
public class PopupShare extends PopupWindow {

    /**
     * PLATFORMS and NAMES are parallel arrays. The row at position p shows NAMES[p] and shares to
     * PLATFORMS[p], so both must keep the same order and length.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
    private static final String[] NAMES = {"微信好友", "朋友圈", "QQ好友", "QQ空间"};
    private final Activity activity;
    private MyClickListener listener;

    public interface MyClickListener {
        void share(SHARE_MEDIA type);
    }

    public PopupShare(Activity activity) {
        super(activity);
        this.activity = activity;
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, NAMES));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed first, so the popup is already gone when the listener starts its share.
            dismiss();
            listener.share(PLATFORMS[position]);
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public void showPopupWindow() {
        // The decor view serves only as an anchor for the activity's window. Gravity.BOTTOM with
        // zero offsets places the list at the bottom edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
