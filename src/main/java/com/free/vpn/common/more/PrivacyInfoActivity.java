package com.free.vpn.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.base.util.ActivityLauncher;
import com.free.vpn.common.webview.WebViewActivity;
import com.free.vpn.fastvpn.R;

/**
 * Web view screen for the privacy policy; start passes the page address in a bundle under the key
 * KEY_URL_BUNDLE.
 */
public class PrivacyInfoActivity extends WebViewActivity {
    public static final String PRIVACY_POLICY_URL = "https://appsite.example/p/privacy.html";

    /**
     * Fixed title, whatever page the given address loads.
     */
    @Override
    public void updateTitle() {
        setTitle(R.string.privacy_policy);
    }

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, PrivacyInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL_BUNDLE, url);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(activity, intent);
    }
}
