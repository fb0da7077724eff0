package com.quasavio.allpeoplecustomer.model.utils;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;

/**
 * Dialog工具类
 */

public class DialogUtils{

    /**
     * One dialog shared by the whole app, on the Context of the last show, until disMissDialog
     * clears it.
     */
    private static SVProgressHUD mDialog;

    /**
     * Dismisses the existing dialog and builds a new one on the given context, so each screen
     * shows its own.
     */
    public static void initDialog(Context context){
        if(mDialog != null){
            mDialog.dismiss();
        }
        mDialog = new SVProgressHUD(context);
    }

    /**
     * Instance method on static state; it throws if mDialog is still null.
     */
    public void show(){
        mDialog.show();
    }

    /**
     * 展示加载并带有加载信息
     */
    public static void showWithStatus(String msg, Context context){
        initDialog(context);
        mDialog.showWithStatus(msg);
    }
    public static void showWithStatus(Context context){
        initDialog(context);
        mDialog.showWithStatus("请稍等");
    }

    /**
     * When isShowDialog is false, nothing is created or shown.
     */
    public static void showWithStatus(Context context,boolean isShowDialog){
        if(isShowDialog) {
            initDialog(context);
            mDialog.showWithStatus("请稍等");
        }
    }

    /**
     * 展示信息
     */
    public static void showInfoWithStatus(String msg, Context context){
        initDialog(context);
        mDialog.showInfoWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
    }

    /**
     * 显示成功状态
     */
    public static void showSuccessWithStatus(String msg,Context context){
        initDialog(context);
        mDialog.showSuccessWithStatus(msg);
    }

    /**
     * 显示错误状态
     */
    public static void showErrorWithStatus(String msg, Context context){
        initDialog(context);
        mDialog.showErrorWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
    }

    /**
     * 关闭dialog
     */
    public static void disMissDialog(){
        // Setting the field to null lets the next show build a dialog on a new context.
        if(mDialog!=null){
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Unlike initDialog, this returns an existing dialog without dismissing it.
     */
    public static SVProgressHUD getDialog(Context context){
        if(mDialog==null){
            mDialog = new SVProgressHUD(context);
        }
        return mDialog;
    }

}
