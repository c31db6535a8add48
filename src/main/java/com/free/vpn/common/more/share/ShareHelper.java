/*
 * Gives callers the address to use when sharing the app. getShareUrl forwards to buildShareUrl
 * with a null subtype, and buildShareUrl returns the PLAY_STORE_URL constant.
 */
package com.free.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareHelper {
    public static String shareHost = "share.example";
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.uk.vpn.free.unlimited.free.fast.security.proxy";
    private static final boolean debugEnabled = true;

    /**
     * get ShareUrl with share type param
     */
    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String shareType) {

        // A null subtype is allowed here because buildShareUrl checks it with TextUtils.isEmpty,
        // which accepts null.
        return buildShareUrl(context, shareType, null);
    }


    /**
     * get ShareUrl with share type param and subtype param
     */
    @NonNull
    public static String buildShareUrl(@NonNull Context context,
                                       @NonNull String shareType, @Nullable String shareSubType) {
        String type = shareType + (TextUtils.isEmpty(shareSubType) ? "" : "_" + shareSubType);
        return PLAY_STORE_URL;
    }

}
