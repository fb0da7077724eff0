/*
 * Sets up a WebView under the title "详情" and shows the text passed under "data", either as a page
 * address or as inline HTML.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

/**
 * Shows the "data" extra: a link is loaded as a page, any other text as HTML.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        setTitle("详情");
        Tools.initWebView(webView);
    }

    @Override
    public void initData() {
        String data = getIntent().getStringExtra("data");
        // data must be present, since it is dereferenced without a check. Any text starting with
        // "http", https included, takes the URL branch.
        if (data.startsWith("http")) {
            webView.loadUrl(data);
        } else {
            // With a null base URL, relative links and resources in the HTML have no base to
            // resolve against.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }
    }
}
