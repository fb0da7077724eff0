/*
 * Shows the user agreement in a WebView. initView prepares the view and requests the agreement
 * with order 1. dataBack then rewrites brand words in the raw response text, parses it as JSON and
 * loads its content field as HTML.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.utils.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        setTitle("用户协议");
        Tools.initWebView(webView);
        httpCent.getAgreement(this, 1);

    }

    @Override
    public void initData() {

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // The replacements run on the whole JSON text before parsing, and they run in
                    // sequence. For example, "赋客宝" first becomes "建材宝" and then "建之家". Reordering
                    // them changes the result.
                    JSONObject jsonObject = new JSONObject(data.toString().replace("赋客", "建材").replace("建材宝", "建之家").
                            replace("示例甲公司", "示例乙公司").replace("建材科技", "示例乙").
                            replace("建材用户协议", "建之家用户协议").replace("建材之间", "建之家"));
                    // The charset is given in the MIME type, so the encoding argument is null. If
                    // parsing fails, the exception is logged and the page stays blank.
                    webView.loadData(jsonObject.getString("content"), "text/html; charset=UTF-8", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
