/*
 * Debug wraps android.util.Log behind two public switches: isDebug gates most methods,
 * isPringBleData gates logBleAllDataByTag, and closeLog clears both. log and printStack ignore
 * both switches and always write, reading caller details from Thread.getStackTrace.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import android.util.Log;

/**
 * Debug功能类
 */
public final class Debug {

    private static final boolean DEBUG = true;
    private static final String TAG = "YXH"; // You can replace with your TAG

    /**
     * These flags are public and non-final, so any code can turn logging back on after closeLog by
     * assigning them.
     */
    public static boolean isDebug = true;
    public static boolean isPringBleData = true;

    public static final String BLELOGTAG = "bleTag";

    /**
     * log treats this stack index as its caller's frame, and each extra method placed between the
     * caller and log shifts the right frame by one.
     */
    private static final int pos = 3;

    public static void closeLog() {
        isDebug = false;
        isPringBleData = false;
    }

    public static void logBle(String msg) {
        if (isDebug) {
            Log.i(BLELOGTAG,msg);
        }
    }

    public static void logBleAllDataByTag(String tag, String msg) {
        if (isPringBleData) {
            Log.i(tag, msg);
        }
    }

    public static void logBleByTag(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void logD(String tag, String msg) {
        if (isDebug) {
            Log.d(tag,msg);
        }
    }

    public static void logE(String tag, String msg) {
        if (isDebug) {
            Log.e(tag,msg);
        }
    }

    public static void logV(String tag, String msg) {
        if (isDebug) {
            Log.v(tag,msg);
        }
    }

    public static void logI(String tag, String msg) {
        if (isDebug) {
            Log.i(tag,msg);
        }
    }


    public static void println(String text) {
        if (isDebug) {
            System.out.println(text);
        }
    }

    public static void logW(String tag, String msg) {
        if (isDebug) {
            Log.w(tag,msg);
        }
    }


     /**
      * Only the current thread's stack is walked, writing six Log.i lines per frame under the tag
      * Threads.
      */
     public static void logAllThreads(){
            if (isDebug) {
                StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
                Log.i("Threads", "The stackTraceElements length: " + stackTraceElements.length);
                for (int i=0; i<stackTraceElements.length; i++){
                    Log.i("Threads", "\n\n----  the "+i+" element  ----");
                    Log.i("Threads", "toString: " + stackTraceElements[i].toString());
                    Log.i("Threads", "ClassName: " + stackTraceElements[i].getClassName());
                    Log.i("Threads", "FileName: " + stackTraceElements[i].getFileName());
                    Log.i("Threads", "LineNumber: " + stackTraceElements[i].getLineNumber());
                    Log.i("Threads", "MethodName: " + stackTraceElements[i].getMethodName());
                }
            }

        }

    public static void log(String msg) {
        // Each of the three getStackTrace calls builds a fresh array from this same frame, so
        // index pos points to the same caller each time.
        String className = Thread.currentThread().getStackTrace()[pos].getClassName();
        // lastIndexOf returns -1 when there is no dot, so substring(0) keeps the whole name.
        className = className.substring(className.lastIndexOf(".") + 1);
        String method = Thread.currentThread().getStackTrace()[pos].getMethodName();
        int line = Thread.currentThread().getStackTrace()[pos].getLineNumber();

        String name = TAG + " - " + className + "." + method + "():" + line;

        Log.i(name, msg);
    }


    public static void printStack() {

        int deep =Thread.currentThread().getStackTrace().length;

        // deep is taken once, and the trace built inside the loop comes from the same frame, so
        // its length matches.
        for (int i = 0; i < deep; i++) {

            String className = Thread.currentThread().getStackTrace()[i].getClassName();
            className = className.substring(className.lastIndexOf(".") + 1);
            String method = Thread.currentThread().getStackTrace()[i].getMethodName();

            String msg = className + "." + method + "()";

            Log.i(TAG, msg);

        }
    }


}
