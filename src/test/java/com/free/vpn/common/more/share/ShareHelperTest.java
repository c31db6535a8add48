/*
 * Clicks the launcher's Share button and unpacks the captured chooser to check the shared text.
 */
package com.free.vpn.common.more.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.free.vpn.fastvpn.MainActivity;
import com.free.vpn.fastvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    @Test
    public void shareButtonSendsStoreLinkThroughChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_share_btn).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent travels inside the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(ShareHelper.PLAY_STORE_URL, send.getStringExtra(Intent.EXTRA_TEXT));
        // Source main with tag menu still gives the plain PLAY_STORE_URL, so these arguments leave
        // the link unchanged here.
        assertEquals(ShareHelper.PLAY_STORE_URL, ShareHelper.buildShareUrl(main, "main", "menu"));
    }
}
