package com.quasavio.allpeoplecustomer.model.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that logout and exit can close them all at once.
 */
public class ActivityGroupUtils {

    /**
     * Static list with strong references. Each activity must call removeActivity when destroyed,
     * or it stays listed.
     */
    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // Removes the first match only.
        activityList.remove(activity);
    }

    /**
     * 关闭所有记录的界面
     */
    public static void finishAllActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Cleared after the loop, not inside it, so the for-each is not disturbed.
        activityList.clear();
    }

    /**
     * 退出应用
     */
    public static void exitApp() {
        // Only finishes the recorded activities. The process is not killed.
        finishAllActivity();
    }
}
