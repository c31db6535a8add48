/*
 * Sends the user to a store listing and shows a reminder toast; the five-star path in
 * FiveStarDialogFragmentTest expects exactly this intent and toast text.
 */
package com.free.vpn.base.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.free.vpn.fastvpn.R;

public class RatingGuideToast {
    /**
     * Opens the package's store listing and asks the user, in a toast, to give five stars there.
     */
    public static void go(Activity activity, String packageName) {
        // The package name is appended as the id query value, e.g. com.a.b gives
        // details?id=com.a.b; started from an Activity, the intent needs no new-task flag.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        Toast.makeText(activity, R.string.rating_guide_toast, Toast.LENGTH_LONG).show();
    }
}
