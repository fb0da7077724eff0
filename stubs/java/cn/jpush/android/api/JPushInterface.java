/*
 * Stand-in for the JPush SDK (not served by any registry). A push service is not rebuilt here:
 * the alias is kept in memory and reported as set.
 */
package cn.jpush.android.api;

import android.content.Context;

/** Keeps the device's push alias. */
public class JPushInterface {

    private static String alias;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        // This stub calls back at once with 0, unlike JPush, which reports later once its server
        // answers.
        callback.gotResult(0, alias, null);
    }

    /** The alias last set, for tests. */
    public static String getAlias() {
        return alias;
    }
}
