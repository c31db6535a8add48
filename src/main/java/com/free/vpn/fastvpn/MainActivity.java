/*
 * onCreate inflates the layout and wires three buttons. About starts AboutActivity directly, Rate
 * asks FiveStarDialogFragment to show itself through the support fragment manager, and Share hands
 * the store link to a chooser.
 */
package com.free.vpn.fastvpn;

import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.share.ShareHelper;
import com.free.vpn.common.ui.ToolbarCommonActivity;
import com.free.vpn.tool.FiveStarDialogFragment;

/**
 * Launcher screen with the About, Rate and Share buttons.
 */
public class MainActivity extends ToolbarCommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Started from this activity, so the About test finds the intent in this activity's list
        // of started intents.
        findViewById(R.id.main_about_btn).setOnClickListener(
                v -> startActivity(new Intent(this, AboutActivity.class)));
        findViewById(R.id.main_rate_btn).setOnClickListener(
                v -> FiveStarDialogFragment.showRatingDialog(this, getSupportFragmentManager()));
        findViewById(R.id.main_share_btn).setOnClickListener(v -> {
            // ShareHelper builds the link with the source tag main; ShareHelperTest expects it to
            // equal PLAY_STORE_URL.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, ShareHelper.getShareUrl(this, "main"));
            // The chooser wraps the send intent under EXTRA_INTENT and is the intent that is
            // actually started.
            startActivity(Intent.createChooser(send, getString(R.string.share)));
        });
    }
}
