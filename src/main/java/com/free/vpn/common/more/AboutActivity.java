/*
 * Shows the about screen: after base setup it inflates the layout, sets the title and a fixed
 * version label, and opens the privacy policy page when its text is tapped.
 */
package com.free.vpn.common.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.free.vpn.common.ui.ToolbarCommonActivity;
import com.free.vpn.fastvpn.R;

public class AboutActivity extends ToolbarCommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView, since findViewById only finds views of the inflated layout
        // and would return null before it.
        initViews();
    }

    private void initViews() {
        setTitle(R.string.about_title);
        ((TextView) findViewById(R.id.about_app_version_tv)).setText("Release 1.0");
        findViewById(R.id.about_check_for_updates_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.tv_about_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start puts the constant address in a bundle under KEY_URL_BUNDLE for the web
                // view screen to load.
                PrivacyInfoActivity.start(AboutActivity.this, PrivacyInfoActivity.PRIVACY_POLICY_URL);
            }
        });
    }
}
