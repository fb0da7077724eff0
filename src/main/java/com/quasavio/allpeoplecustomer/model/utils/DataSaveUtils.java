/*
 * DataSaveUtils stores user, city and account objects in preferences as JSON strings, using Gson
 * in both directions under the keys from MyState. Callers reach it through getInstance, which also
 * sets the static preferences handle that every instance method uses.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import com.google.gson.Gson;
import com.quasavio.allpeoplecustomer.MyApplication;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.City;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.state.MyState;

/**
 * 保存数据工具类
 */

public class DataSaveUtils {

    private static PreferencesUtils preferencesUtils;
    public static DataSaveUtils dataSaveUtils;

    /**
     * 获取实例
     */
    public static DataSaveUtils getInstance(){
        // The handle is refreshed on every call, before the null check, so instance methods rely
        // on getInstance having run first.
        preferencesUtils = PreferencesUtils.get(MyApplication.getContext());
        if(dataSaveUtils==null){
            dataSaveUtils = new DataSaveUtils();
        }
        return dataSaveUtils;
    }

    /**
     * 清空所有数据
     */
    public void clearAllData(){
        // Each key is overwritten with "" rather than removed, and CITY_INFO_KEY is left as it is,
        // so city info survives this call.
        preferencesUtils.put(MyState.USERINFO_KEY,"");//清除用户信息
        preferencesUtils.put(MyState.ACCOUNT_KEY,"");//清除用户账号ID
        preferencesUtils.put(MyState.SEARCH_KEY,"");//清除用户搜索历史
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo(){
        // Gson.fromJson returns null for an empty string, so after clearAllData this returns null.
        return new Gson().fromJson(preferencesUtils.getString(MyState.USERINFO_KEY),UserInfo.class);
    }

    /**
     * 存储用户信息
     */
    public void saveUserInfo(UserInfo info){
        preferencesUtils.put(MyState.USERINFO_KEY,new Gson().toJson(info));
    }

    /**
     * 获取城市信息
     */
    public City getCityInfo(){
        return new Gson().fromJson(preferencesUtils.getString(MyState.CITY_INFO_KEY),City.class);
    }

    /**
     * 存储城市信息
     */
    public void saveCityInfo(City info){
        preferencesUtils.put(MyState.CITY_INFO_KEY, new Gson().toJson(info));
    }

    /**
     * 获取账户信息
     */
    public AccountInfo getAccountInfo(){
        return new Gson().fromJson(preferencesUtils.getString(MyState.ACCOUNT_KEY),AccountInfo.class);
    }

    /**
     * 存储账户信息
     */
    public void saveAccountInfo(AccountInfo info){
        preferencesUtils.put(MyState.ACCOUNT_KEY, new Gson().toJson(info));
    }

}
