/*
 * MyState gathers shared constants: the preference keys that DataSaveUtils reads and writes,
 * request codes 0 to 10, and codes from 10001 upward.
 */
package com.quasavio.allpeoplecustomer.model.state;

/**
 * 数据状态集合
 */

public class MyState {


    /**
     * These three keys are not final, so reassigning one at runtime changes where DataSaveUtils
     * reads and writes; SEARCH_KEY is final.
     */
    public static String USERINFO_KEY = "userInfo";//用户信息
    public static String CITY_INFO_KEY = "cityInfo";//城市信息
    public static String ACCOUNT_KEY = "accountInfo";//账户信息
    public static final String SEARCH_KEY = "shop_search";

    //请求状态码
    public static final int requestZero = 0;
    public static final int requestOne = 1;
    public static final int requestTwo = 2;
    public static final int requestThree = 3;
    public static final int requestFour = 4;
    public static final int requestFive = 5;
    public static final int requestSix = 6;
    public static final int requestSeven = 7;
    public static final int requestEight = 8;
    public static final int requestNine = 9;
    public static final int requestTen = 10;


    /**
     * Codes 10001 to 10005 do not overlap the request codes 0 to 10, so one handler can tell the
     * two sets apart.
     */
    public static final int PHOTO_PICKER_CODE_ONE = 10001;
    public static final int PHOTO_PICKER_CODE_TWO = 10002;
    public static final int PHOTO_PICKER_CODE_THREE = 10003;


    public static final int STORE_RECOMMEND = 10004;

    public static final int CLOSE_ACTIVITY = 10005;

}
