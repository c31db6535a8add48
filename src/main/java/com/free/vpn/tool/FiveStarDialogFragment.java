/*
 * Shows a five-star rating dialog near the top of the screen and routes the user by the star
 * tapped. showRatingDialog creates and shows the fragment and raises a stored prompt count.
 * onCreateView inflates the layout on a titleless, transparent window, then onActivityCreated
 * finds the stars, wires clicks, makes the dialog non-cancelable and sizes it. A tap marks the app
 * rated, highlights stars up to the chosen one, disables them, and after 500 ms either calls
 * RatingGuideToast.go or opens FeedbackActivity before dismissing.
 */
package com.free.vpn.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.base.app.BaseApplication;
import com.free.vpn.base.util.MainThreadHandler;
import com.free.vpn.base.widget.BaseDialogFragment;
import com.free.vpn.base.widget.RatingGuideToast;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.keys.PrefKeys;
import com.free.vpn.data.prefs.PrefsUtil;
import com.free.vpn.fastvpn.R;

public class FiveStarDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Star views set in findViews; they stay null until onActivityCreated runs, and bindListeners,
     * onClick and disableStars rely on that.
     */
    private ImageView oneStarView;
    private ImageView twoStarView;
    private ImageView threeStarView;
    private ImageView fourStarView;
    private ImageView fiveStarView;
    private Context context;

    /**
     * All five stars share this fragment as listener, so onClick tells them apart by view id; this
     * must run after findViews or the star fields are still null.
     */
    private void bindListeners() {
        getView().findViewById(R.id.star_close_btn).setOnClickListener((View v) -> dismiss());
        oneStarView.setOnClickListener(this);
        twoStarView.setOnClickListener(this);
        threeStarView.setOnClickListener(this);
        fourStarView.setOnClickListener(this);
        fiveStarView.setOnClickListener(this);
    }

    private void findViews() {
        // Without a view there is nothing to look up, so the fields are left as they are.
        if (getView() == null) return;
        oneStarView = getView().findViewById(R.id.one_call_result_imageView);
        twoStarView = getView().findViewById(R.id.two_call_result_imageView);
        threeStarView = getView().findViewById(R.id.three_call_result_imageView);
        fourStarView = getView().findViewById(R.id.four_call_result_imageView);
        fiveStarView = getView().findViewById(R.id.five_call_result_imageView);
    }

    private void configureWindow() {
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        // Width is 80 percent of the screen width in pixels, multiplying before dividing: 1080
        // gives 864, and 1085 gives 868 rather than the 864 that dividing first would give.
        params.width = 8 * dm.widthPixels / 10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With TOP gravity, a vertical margin of 0.25 moves the dialog down by a quarter of the
        // available height.
        params.verticalMargin = 0.25f;
        window.setAttributes(params);
    }

    private void recordRatingPrompt() {
        // The default of 0 makes the first showing store 1; each later showing adds one.
        int promptCount = SPUtils.getInstance().getInt(PrefKeys.KEY_RATING_PROMPT_COUNT, 0);
        SPUtils.getInstance().put(PrefKeys.KEY_RATING_PROMPT_COUNT, promptCount + 1);
    }

    private void disableStars() {
        // Turning every star off stops a second tap from posting another delayed action during the
        // wait.
        fiveStarView.setEnabled(false);
        fourStarView.setEnabled(false);
        threeStarView.setEnabled(false);
        twoStarView.setEnabled(false);
        oneStarView.setEnabled(false);
    }

    /**
     * Stores the given context through setContext, then shows the dialog with the class simple
     * name as the fragment tag and counts the showing.
     */
    public static FiveStarDialogFragment showRatingDialog(Context context, FragmentManager fragmentManager) {
        FiveStarDialogFragment fiveStarDialogFragment = new FiveStarDialogFragment()
                .setContext(context);
        fiveStarDialogFragment.show(fragmentManager, FiveStarDialogFragment.class.getSimpleName());
        fiveStarDialogFragment.recordRatingPrompt();
        return fiveStarDialogFragment;
    }

    public FiveStarDialogFragment setContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        bindListeners();
        // Back presses and outside touches no longer close the dialog, so it ends only through the
        // close button or a star tap.
        setCancelable(false);
        // Sizing runs here because it needs both the dialog window and the hosting activity.
        configureWindow();
    }

    @Override
    public void onClick(View v) {
        // Any star counts as rated, and the flag is written before the chosen action runs.
        PrefsUtil.put(PrefKeys.KEY_RATED, true);
        // Falls through on purpose: the chosen star and every lower one get highlighted
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                fiveStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.four_call_result_imageView:
                fourStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.three_call_result_imageView:
                threeStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.two_call_result_imageView:
                twoStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.one_call_result_imageView:
                oneStarView.setImageResource(R.mipmap.ic_rate_select);
            // Every fall-through path ends here; for example, tapping the third star sets the
            // third, second and first images.
            default:
                break;
        }
        disableStars();

        // The 500 ms delay lets the highlighted stars show before the dialog goes; the lambda
        // reads the view id again when it runs.
        MainThreadHandler.get().postDelayed(() -> {
            // Four or five stars call RatingGuideToast.go with a package name; one to three open
            // FeedbackActivity with a form address; any other id does neither, but the dialog is
            // still dismissed.
            switch (v.getId()) {
                case R.id.five_call_result_imageView:
                case R.id.four_call_result_imageView:
                    RatingGuideToast.go(getActivity(),
                            "com.uk.vpn.free.unlimited.free.fast.security.proxy");
                    break;
                case R.id.one_call_result_imageView:
                case R.id.two_call_result_imageView:
                case R.id.three_call_result_imageView:
                    FeedbackActivity.start(
                            BaseApplication.getAppContext(),
                            "https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link");
                    break;
            }
            dismiss();
        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Removes the title and sets a transparent background, so only the layout's own
        // drawing shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the fragment adds the returned view itself.
        return LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_five_star, container, false);
    }
}
