package com.quasavio.allpeoplecustomer.presenter.myinterface;

/**
 * 网络请求回调
 */
public interface DataCallBack<T> {
	void dataBack(T data, int order);//请求成功
	void errorBack(String errorMsg);//请求成功但后台返回错误信息
	/**
	 * Called from onFinish after both success and failure, so the loading dialog can be closed
	 * here.
	 */
	void finishBack();//请求结束
	void solve(String state);//其他异常

}
