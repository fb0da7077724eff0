/*
 * Stand-in for the JPush SDK (not served by any registry): the result callback of setting an alias.
 */
package cn.jpush.android.api;

import java.util.Set;

/** Told the result code (0 is success), the alias and the tags. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
