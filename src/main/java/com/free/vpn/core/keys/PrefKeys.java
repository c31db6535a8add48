/*
 * Preference key names for the rating flow; the rating dialog test reads both of them through
 * SPUtils.
 */
package com.free.vpn.core.keys;

public class PrefKeys {
    public static final String KEY_RATED = "key_rated";
    public static final String KEY_RATING_PROMPT_COUNT = "key_rating_prompt_count";
}
