package com.quasavio.allpeoplecustomer.model.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Pinyin helpers for the city index.
 */
public class PingYinUtils {

    /**
     * 首字母: "北京" gives "B", "abc" gives "A"
     */
    public static String getHeadChar(String text) {
        // text must not be empty. A non-Chinese character has no pinyin and is used as it stands.
        char first = text.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0) {
            // Only the first reading of a character with several readings is used.
            first = pinyin[0].charAt(0);
        }
        return String.valueOf(first).toUpperCase();
    }
}
