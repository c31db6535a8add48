/*
 * Each call builds a new main-looper Handler, so work posted through one cannot be removed through
 * another.
 */
package com.free.vpn.base.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
    /**
     * A handler that posts to the main thread.
     */
    public static Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}
