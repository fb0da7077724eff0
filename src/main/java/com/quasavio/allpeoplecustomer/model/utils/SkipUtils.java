package com.quasavio.allpeoplecustomer.model.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * 实现界面之间的跳转的封装
 */

public class SkipUtils<T> {

    private Context context = null;
    private Activity activity = null;

    /**
     * Each call gives an instance of its own, which launches from the context passed here and
     * lives no longer than its holder.
     */
    public static SkipUtils getInstance(Context context) {
        SkipUtils skipUtils = new SkipUtils();
        skipUtils.context = context;
        // The context must be an Activity, otherwise this cast throws ClassCastException even when
        // only startNewActivity will be used.
        skipUtils.activity = (Activity) context;
        return skipUtils;
    }

    /**
     * 直接跳转
     *
     * @param cls
     */
    public void startNewActivity(Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * 有返回值的跳转
     *
     * @param cls
     * @param requestCode
     */
    public void startNewActivityForResult(Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(context, cls), requestCode);
    }

    /**
     * 带数据的直接跳转
     *
     * @param cls
     * @param data
     */
    public void startNewActivityWithData(Class<?> cls, T data) {
        Intent intent = new Intent(context, cls);
        // The data must implement Serializable, otherwise this cast throws ClassCastException. The
        // receiver reads it back under the key "data".
        intent.putExtra("data", (Serializable) data);
        context.startActivity(intent);
    }

    /**
     * 带数据的有返回值的跳转
     *
     * @param cls
     * @param data
     * @param requestCode
     */
    public void startNewActivityWithDataForResult(Class<?> cls, T data, int requestCode) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data", (Serializable) data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 带两个数据的有直接跳转
     *
     * @param cls
     * @param data
     * @param value
     */
    public void startNewActivityWithDataAndValue(Class<?> cls, T data, T value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data", (Serializable) data);
        // The second value goes under "value"; both values share the same type parameter T.
        intent.putExtra("value", (Serializable) value);
        context.startActivity(intent);
    }

    /**
     * 带两个数据的有返回值的跳转
     *
     * @param cls
     * @param data
     * @param value
     * @param requestCode
     */
    public void startNewActivityWithDataAndValueForResult(Class<?> cls, T data, T value, int requestCode) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("value", (Serializable) value);
        activity.startActivityForResult(intent, requestCode);
    }
}
