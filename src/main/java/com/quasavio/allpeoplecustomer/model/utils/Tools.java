/*
 * Groups stateless helpers that the screens call directly: toasts, a network check, a 60-second
 * countdown for verification-code buttons, TabLayout indicator spacing, keyboard hiding, WebView
 * setup, photo picking, dialing and joining strings with commas. None of them keeps state between
 * calls.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * Small UI and system helpers shared by the screens.
 */
public class Tools {

    public static void ShowInfo(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info, which counts as offline; a network that is still
        // connecting also returns false.
        return info != null && info.isConnected();
    }

    /**
     * 验证码倒计时: 60 s, the button shows the seconds left and is disabled until the end
     */
    public static CountDownTimer getTimeCount(final Button button) {
        // Captured before any tick, so onFinish can restore the original label instead of a
        // seconds count.
        final CharSequence text = button.getText();
        // Returned unstarted, so the caller must call start(); a tick comes every 1000 ms.
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setEnabled(false);
                // Shows whole seconds left, rounded down: 42500 ms shows "42秒".
                button.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(text);
            }
        };
    }

    /**
     * 设置TabLayout下划线的左右边距 through margins on the tabs of its tab strip
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // The TabLayout's first child is taken as the strip that holds the tab views.
        LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
        // Converts dips to pixels for this screen: 10 dip at density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                tabLayout.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                tabLayout.getResources().getDisplayMetrics());
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip. The margins then
            // shrink each tab, and because the padding was cleared above, the margin alone sets
            // the inset.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Using the decor view's token hides the keyboard whichever view has focus.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static int getScreenWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * JavaScript on, links open inside the WebView
     */
    public static void initWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * 选择图片; the paths come back in onActivityResult as the "SELECTED_PHOTOS" extra
     */
    public static void startPhotoPicker(Activity activity, int count, int requestCode) {
        // count limits how many photos the user may pick.
        PhotoPicker.builder().setPhotoCount(count).start(activity, requestCode);
    }

    /**
     * 拨打电话 through the dialer
     */
    public static void startCall(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * ["a", "b"] gives "a,b"
     */
    public static String getStringSplitValue(List<String> list) {
        // An empty list gives an empty string.
        return TextUtils.join(",", list);
    }
}
