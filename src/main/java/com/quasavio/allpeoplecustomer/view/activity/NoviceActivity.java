/*
 * Shows the beginner guide as HTML in a WebView. initView configures the WebView through
 * setWebviewSetting and requests the guide. On order 1, dataBack parses NoviceBean, exposes a
 * JsObject to page scripts as "broker" and loads the content with no base URL. setWebviewSetting
 * is static and uses no instance state.
 */
package com.quasavio.allpeoplecustomer.view.activity;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.NoviceBean;
import com.quasavio.allpeoplecustomer.model.utils.JsObject;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;

public class NoviceActivity extends BaseActivity {
    @BindView(R.id.web_novice)
    WebView webNovice;

    @Override
    protected int getLayout() {
        return R.layout.activity_novice;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        setTitle("新手指引");
        // The app's cache directory serves as both the database path and the app cache path below.
        setWebviewSetting(webNovice.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());
        httpCent.novice(this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                NoviceBean bean = MyGsonUtils.getBeanByJson(data, NoviceBean.class);
                // Registered before the content is loaded, because an added interface becomes
                // visible only to pages loaded after it.
                webNovice.addJavascriptInterface(new JsObject(this), "broker");
                // With a null base URL, relative links in the content have nothing to resolve
                // against.
                webNovice.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
                break;
        }
    }

    @Override
    public void initData() {
    }

    public static void setWebviewSetting(WebSettings setting, String appCachePath) {
        // Text zoom is pinned at 100 percent.
        setting.setTextZoom(100);

        setting.setJavaScriptEnabled(true);// 设置支持javascript
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes loads skip the HTTP cache, even though database and app cache
        // storage are enabled below.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setDomStorageEnabled(true);

        setting.setDatabaseEnabled(true);
        setting.setDatabasePath(appCachePath);
        setting.setAppCachePath(appCachePath);
        setting.setAppCacheEnabled(true);

        setting.setAllowFileAccess(true);// 允许访问文件
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);//将图片调整到适合webView的大小
        setting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }
}
