package com.quasavio.allpeoplecustomer;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

/**
 * Application entry: keeps the application context for static helpers and starts xUtils.
 */
public class MyApplication extends Application {

    private static Context context;

    /**
     * 新消息提醒开关, toggled on the settings screen.
     */
    public static boolean newMessageNotify = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the application context, which lives as long as the process, so the static field
        // holds no activity.
        context = getApplicationContext();
        x.Ext.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
