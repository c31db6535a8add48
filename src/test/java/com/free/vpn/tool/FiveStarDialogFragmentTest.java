/*
 * Drives the rating dialog as a user would, opening it from the launcher's Rate button, and checks
 * the stars, the stored flags, the delayed navigation and the window setup. setUp clears SPUtils
 * first, so the rated flag and the prompt count start empty in every test, and then shows the
 * dialog once. Tests find the dialog by its simple class name as the fragment tag, and they
 * advance the main looper by hand to fire posted work.
 */
package com.free.vpn.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.keys.PrefKeys;
import com.free.vpn.fastvpn.MainActivity;
import com.free.vpn.fastvpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FiveStarDialogFragmentTest {
    /**
     * Star view ids ordered from one to five, so star(number) reads index number - 1.
     */
    private static final int[] STARS = {R.id.one_call_result_imageView, R.id.two_call_result_imageView,
            R.id.three_call_result_imageView, R.id.four_call_result_imageView, R.id.five_call_result_imageView};
    private MainActivity main;
    private FiveStarDialogFragment dialog;

    @Before
    public void setUp() {
        SPUtils.getInstance().clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showFromRateButton();
    }

    private void showFromRateButton() {
        main.findViewById(R.id.main_rate_btn).performClick();
        // Showing a DialogFragment commits asynchronously; idling the main looper runs the commit
        // so that findFragmentByTag can see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (FiveStarDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(FiveStarDialogFragment.class.getSimpleName());
    }

    private ImageView star(int number) {
        return dialog.getView().findViewById(STARS[number - 1]);
    }

    private boolean highlighted(int number) {
        // A star counts as lit when its drawable was created from ic_rate_select.
        return shadowOf(star(number).getDrawable()).getCreatedFromResId() == R.mipmap.ic_rate_select;
    }

    @Test
    public void fiveStarsMarkRatedHighlightAllAndOpenStoreListingAfterDelay() {
        star(5).performClick();
        assertTrue(SPUtils.getInstance().getBoolean(PrefKeys.KEY_RATED));
        for (int number = 1; number <= 5; number++) {
            assertTrue(highlighted(number));
            // Every star is disabled after a pick, so a second tap cannot rate again.
            assertFalse(star(number).isEnabled());
        }
        // The store opens exactly 500 ms after the tap: nothing has started at 499 ms, and one
        // more millisecond fires it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.uk.vpn.free.unlimited.free.fast.security.proxy",
                store.getDataString());
        assertEquals(main.getString(R.string.rating_guide_toast), ShadowToast.getTextOfLatestToast());
        // By the time the delayed start has run, the dialog is already gone.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void twoStarsHighlightTheLowerTwoAndOpenFeedbackForm() {
        star(2).performClick();
        assertTrue(highlighted(1) && highlighted(2));
        // Stars above the pick stay unlit; stars 3 and 5 are sampled for this.
        assertFalse(highlighted(3) || highlighted(5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link",
                feedback.getStringExtra("key_url_bundle"));
        // Started from the application context, so it needs a task of its own.
        assertTrue((feedback.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void dialogSitsAtTopNotCancelableCloseRatesNothingAndEachShowingCounts() {
        WindowManager.LayoutParams params = dialog.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.TOP, params.gravity);
        // The width is eight tenths of the screen width in whole pixels, e.g. 1080 gives 8 * 1080
        // / 10 = 864.
        assertEquals(8 * main.getResources().getDisplayMetrics().widthPixels / 10, params.width);
        assertFalse(dialog.isCancelable());
        // setUp showed the dialog once, which raised the prompt count from 0 to 1.
        assertEquals(1, SPUtils.getInstance().getInt(PrefKeys.KEY_RATING_PROMPT_COUNT));

        // Closing dismisses the dialog without writing KEY_RATED.
        dialog.getView().findViewById(R.id.star_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertFalse(SPUtils.getInstance().getBoolean(PrefKeys.KEY_RATED));
        showFromRateButton();
        // Reopening raises the count to 2, so every showing counts, not only the showings that end
        // in a rating.
        assertEquals(2, SPUtils.getInstance().getInt(PrefKeys.KEY_RATING_PROMPT_COUNT));
    }
}
