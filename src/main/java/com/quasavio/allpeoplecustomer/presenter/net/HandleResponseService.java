/*
 * Sends xUtils GET and POST requests through HttpUtils, shows a progress dialog while each one
 * runs, and turns the raw response into calls on a DataCallBack. One shared instance is created
 * lazily by init. Each init call overwrites the static context and show flag that later requests
 * use, so init must run with the current screen before get, post or postReason. Responses are
 * wrapped in a NetMessage. get and post hand on the data field only when the success flag is true,
 * while postReason always hands on the reason field. Failures show a message only when the network
 * is down, and each finish closes the dialog and calls finishBack.
 */
package com.quasavio.allpeoplecustomer.presenter.net;

import android.content.Context;

import com.google.gson.Gson;
import com.quasavio.allpeoplecustomer.model.utils.Debug;
import com.quasavio.allpeoplecustomer.model.utils.DialogUtils;
import com.quasavio.allpeoplecustomer.model.utils.Tools;
import com.quasavio.allpeoplecustomer.presenter.myinterface.DataCallBack;

import org.xutils.http.RequestParams;

/**
 * 网络请求，对返回值进行解析
 */
public class HandleResponseService extends HttpUtils {
    public static HandleResponseService responseService;
    /**
     * Passed to DialogUtils.showWithStatus on each request. The one-argument init resets it to
     * true, so a false set by the two-argument init lasts only until the next one-argument init.
     */
    private static boolean show = true;

    public void showInfo(String info) {
        Tools.ShowInfo(context, info);
    }

    /**
     * Static, so it is shared by all callers and replaced on each init. Messages and dialogs use
     * whichever context was passed last.
     */
    private static Context context;

    public static HandleResponseService init(Context mContext) {
        show = true;
        context = mContext;
        if (responseService == null)
            responseService = new HandleResponseService();
        return responseService;
    }

    public static HandleResponseService init(Context mContext, boolean mShow) {
        context = mContext;
        show = mShow;
        if (responseService == null)
            responseService = new HandleResponseService();
        return responseService;
    }

    /**
     * The order value goes back unchanged to dataBack, so one callback can tell its requests
     * apart.
     */
    public void get(RequestParams params, final DataCallBack callBack, final int order) {
        Debug.logI("参数", new Gson().toJson(params));
        DialogUtils.showWithStatus(context, show);
        HttpUtils.get(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(NetMessage message) {
                Debug.logI("成功", "返回：" + message.getJson());
                // A missing or false success flag makes getSuccess return false. In that case the
                // server's msg is shown and dataBack is not called.
                if (message.getSuccess()) {
                    callBack.dataBack(message.getData(), order);
                } else {
                    showInfo(message.getMsg());//处理后台返回的错误信息提示
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Any other failure, such as a server error while the network is up, is only
                // logged.
                if (!Tools.isNetworkAvailable(context)) {
                    showInfo("当前网络不可用");//处理请求异常信息提示,根据自己的需求
                }
                Debug.logI("失败", throwable.getMessage());
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened before the request and lets the caller end its own
                // loading state.
                callBack.finishBack();
                DialogUtils.disMissDialog();

            }
        });
    }

    public void post(RequestParams params, final DataCallBack callBack, final int order) {
        Debug.logI("参数", new Gson().toJson(params));
        DialogUtils.showWithStatus(context, show);
        HttpUtils.post(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(NetMessage message) {
                Debug.logI("成功", "返回：" + message.getJson());
                if (message.getSuccess()) {
                    callBack.dataBack(message.getData(), order);
                } else {
                    showInfo(message.getMsg());//处理后台返回的错误信息提示
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (!Tools.isNetworkAvailable(context)) {
                    showInfo("当前网络不可用");//处理请求异常信息提示,根据自己的需求
                }
                Debug.logI("失败", throwable.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
                DialogUtils.disMissDialog();
            }
        });
    }

    public void postReason(RequestParams params, final DataCallBack callBack, final int order) {
        Debug.logI("参数", new Gson().toJson(params));
        DialogUtils.showWithStatus(context, show);
        HttpUtils.post(params, new HttpResponseHandler() {
            @Override
            public void onSuccess(NetMessage message) {
                Debug.logI("成功", "返回：" + message.getJson());
                // Unlike post, the success flag is not checked. dataBack receives the reason
                // field, or null when it is absent.
                callBack.dataBack(message.getReason(), order);//返回reason字段的数据
            }

            @Override
            public void onError(Throwable throwable) {
                if (!Tools.isNetworkAvailable(context)) {
                    showInfo("当前网络不可用");
                }
                Debug.logI("失败", throwable.getMessage());//处理请求异常信息提示,根据自己的需求
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
                DialogUtils.disMissDialog();
            }
        });
    }
}
