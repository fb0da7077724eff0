/*
 * Lets the guide page's JavaScript call recommend(), which opens the recommend-customer screen
 * from the held context.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.quasavio.allpeoplecustomer.view.activity.RecommendActivity;

/**
 * Methods the novice guide page calls as window.broker.
 */
public class JsObject {

    /**
     * Kept for as long as the WebView holds this object; it is used to start the screen.
     */
    private final Context context;

    public JsObject(Context context) {
        this.context = context;
    }

    /**
     * 去推荐客户
     */
    @JavascriptInterface
    public void recommend() {
        context.startActivity(new Intent(context, RecommendActivity.class));
    }
}
