/*
 * Launch helper for callers that may hold only an application context, such as
 * FeedbackActivity.start.
 */
package com.free.vpn.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {
    /**
     * Starts the intent from the given context; one that is not an Activity needs a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // The flag goes onto the caller's own intent, so an intent that is reused later keeps
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
