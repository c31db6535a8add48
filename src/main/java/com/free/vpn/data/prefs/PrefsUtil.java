/*
 * Boolean-only write path that hands the flag straight to SPUtils' default instance.
 */
package com.free.vpn.data.prefs;

import com.blankj.utilcode.util.SPUtils;

/**
 * Writes to the same preferences that SPUtils.getInstance() reads.
 */
public class PrefsUtil {
    public static void put(String key, Boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
