package com.quasavio.allpeoplecustomer.model.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Parses the JSON string of a server reply's "data" into entities.
 */
public class MyGsonUtils {

    public static <T> T getBeanByJson(Object data, Class<T> cls) {
        // data must be the raw JSON String, or the cast fails. A null data gives null.
        return new Gson().fromJson((String) data, cls);
    }

    /**
     * Pass an anonymous subclass, such as new TypeToken<List<ShopBean>>(){}, so the element type
     * survives erasure.
     */
    public static <T> List<T> getBeanListData(Object data, TypeToken<List<T>> type) {
        return new Gson().fromJson((String) data, type.getType());
    }
}
