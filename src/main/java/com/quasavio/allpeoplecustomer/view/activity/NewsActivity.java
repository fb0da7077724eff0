/*
 * Shows one news item's HTML body in a WebView. initData requests the item using the string passed
 * as the "data" extra. On order 1, dataBack parses the reply as NewsInfoBean and loads its
 * content.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.NewsInfoBean;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

public class NewsActivity extends BaseActivity {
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
        httpCent.getNewsInfo(getIntent().getStringExtra("data"), this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                NewsInfoBean bean= MyGsonUtils.getBeanByJson(data, NewsInfoBean.class);
                // The null encoding means the content is not base64; the charset in the MIME type
                // tells the WebView how to read the text.
                webView.loadData(bean.getContent(), "text/html; charset=UTF-8", null);
                break;
        }
    }
}
