/*
 * Stand-in for the ImmersionBar library (not served by any registry): sets the status bar colour,
 * or makes the system bars transparent with the content drawn under them.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Collects the bar settings for one activity; init() applies them to its window. */
public class ImmersionBar {

    private final Activity activity;
    private int statusBarColor;
    private boolean transparentStatus;
    private boolean transparentNavigation;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** @param colorRes colour resource id */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatus = true;
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /** Both the status bar and the navigation bar transparent. */
    public ImmersionBar transparentBar() {
        transparentNavigation = true;
        return transparentStatusBar();
    }

    /** Applies the settings; system bar colours exist from Android 5.0 on. */
    public void init() {
        // Below Android 5.0 this stub does nothing; ImmersionBar itself also handles 4.4 through a
        // translucent status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparentStatus) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (transparentNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
