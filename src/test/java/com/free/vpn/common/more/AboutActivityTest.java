/*
 * Follows the user's path under Robolectric: the launcher's About button, then the privacy link.
 * Shadows record started intents without launching anything, so each step builds the next screen
 * from the captured intent and checks its title, texts and extras.
 */
package com.free.vpn.common.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.free.vpn.fastvpn.MainActivity;
import com.free.vpn.fastvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void aboutFromLauncherShowsReleaseAndOpensPrivacyPolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_about_btn).performClick();
        // Building the activity from the captured intent runs onCreate with that intent's extras,
        // as a real launch would.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(about.getString(R.string.about_title), about.getTitle().toString());
        assertEquals("Release 1.0",
                ((TextView) about.findViewById(R.id.about_app_version_tv)).getText().toString());

        about.findViewById(R.id.tv_about_privacy_policy).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyInfoActivity.class.getName(), privacy.getComponent().getClassName());
        // The extra is named by a literal, so renaming the value of WebViewActivity.KEY_URL_BUNDLE
        // breaks this check.
        assertEquals(PrivacyInfoActivity.PRIVACY_POLICY_URL, privacy.getStringExtra("key_url_bundle"));
        // Started from an activity, so no new task is asked for.
        assertEquals(0, privacy.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void privacyScreenLoadsGivenAddressUnderFixedTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyInfoActivity.start(main, "https://example.org/terms.html");
        PrivacyInfoActivity privacy = Robolectric.buildActivity(PrivacyInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The web view is the content frame's first child because WebViewActivity makes it the
        // whole content view.
        WebView webView = (WebView) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/terms.html", shadowOf(webView).getLastLoadedUrl());
        // The fixed title must hold both before loading and after onPageFinished, which the test
        // fires by hand through the shadow's client.
        assertEquals(privacy.getString(R.string.privacy_policy), privacy.getTitle().toString());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/terms.html");
        assertEquals(privacy.getString(R.string.privacy_policy), privacy.getTitle().toString());
    }
}
