/*
 * Adapts the xUtils string callback to three simpler hooks. The raw body is wrapped in a
 * NetMessage, the isOnCallback flag is dropped, and onFinished is forwarded as onFinish.
 */
package com.quasavio.allpeoplecustomer.presenter.net;

import org.xutils.common.Callback;

/**
 * 返回值类型处理
 */
public abstract class HttpResponseHandler implements Callback.CommonCallback<String> {

	@Override
    public void onSuccess(String result) {
        onSuccess(new NetMessage(result));
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        onError(throwable);
    }

    /**
     * Cancellation is not forwarded to subclasses.
     */
    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {

    }

    @Override
    public void onFinished() {
        onFinish();
    }

	public abstract void onSuccess(NetMessage jsonResponse);
	
	public abstract void onFinish();

	public abstract void onError(Throwable throwable);
}
