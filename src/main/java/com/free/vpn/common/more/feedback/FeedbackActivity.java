/*
 * Reuses WebViewActivity unchanged, so updateTitle keeps following the page; start puts the form
 * address under KEY_URL_BUNDLE.
 */
package com.free.vpn.common.more.feedback;

import android.content.Context;
import android.content.Intent;

import com.free.vpn.base.util.ActivityLauncher;
import com.free.vpn.common.webview.WebViewActivity;

/**
 * Web view screen for the feedback form, titled with the page's own title.
 */
public class FeedbackActivity extends WebViewActivity {
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(KEY_URL_BUNDLE, url);
        // From a non-Activity context the new-task flag is added, which the rating test sees when
        // the form opens from the application context.
        ActivityLauncher.startActivity(context, intent);
    }
}
