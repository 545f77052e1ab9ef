/*
 * Shows a banner with the logged-in user's name across the top of an activity's content and
 * removes it after three seconds. The constructor inflates the layout, adds it with
 * addContentView, fills in the name through showContent, and starts a CountDownTimer whose finish
 * calls dismiss. dismiss cancels the timer, detaches the view and sets rootView to null, so later
 * calls to dismiss or showContent do nothing.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.Options;
import com.drararen.modicumcordials.Queue;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.StatusReport;

import java.util.HashMap;

public class LoginSuccessToast {
    public String unusedTag = "Initiallydeepertip";

    public Activity activity;
    public View rootView = null;
    public String extraKey = "wzdmgunavxytfo";

    public CountDownTimer dismissTimer;
    public TextView usernameView;
    public WindowManager windowManager;

    /**
     * Building the object shows the banner at once; there is no separate show call. It touches
     * views and creates a CountDownTimer, so it belongs on the UI thread.
     */
    public LoginSuccessToast(Activity activity) {
        this.activity = activity;
        initViews();
    }

    public final void initViews() {
        rootView = LayoutInflater.from(activity).inflate(
            AppUtils.getResourceId(activity, "layout", "reedsdraymentip"),
            null);

        usernameView = rootView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_successlogin_uname_tv"));

        // The banner spans the full width at its natural height, pinned top centre.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

        Options.getInstance().computeThreshold(new HashMap<>());
        // Added to the activity's content frame, the banner stays until dismiss removes it or the
        // activity goes away.
        activity.addContentView(rootView, params);
        showContent(false);

        // Total 3000 ms with 1000 ms ticks. onTick is empty, so only onFinish matters, and it
        // fires about three seconds after start().
        dismissTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismiss();
                SettingsStore.getInstance().getTimestamp();
            }
        };
        dismissTimer.start();
    }

    /**
     * dismiss can be called early to hide the banner before the timer ends. Cancelling the timer
     * first keeps onFinish from calling dismiss a second time. Any exception is caught and
     * printed, so it never reaches the caller.
     */
    public void dismiss() {
        try {
            if (dismissTimer != null) {
                dismissTimer.cancel();
            }

            if (rootView != null) {
                ViewGroup viewGroup = (ViewGroup) rootView.getParent();

                StatusReport statusReport = StatusReport.getInstance();
                statusReport.getLabel();

                // The parent is null if the view was never attached or was already removed.
                // rootView is cleared either way.
                if (viewGroup != null) {
                    viewGroup.removeView(rootView);

                    MetricsHolder2.getInstance().weighText("groovesinhabited", new HashMap<>(), "backgroundchoked", 9771930);
                }
                rootView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showContent(boolean isDarkTheme) {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
            LabelStore2 labelStore2 = LabelStore2.getInstance();
            labelStore2.listItems();
            if (usernameView != null) {
                // Requires AppSdkManager user info to be set before the banner is built, since
                // getUserInfo() is dereferenced directly.
                String username = com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager.getInstance().getUserInfo().getUserName();
                usernameView.setText(username);
                Queue.getInstance().computeRate(388103L, new HashMap<>(), 7102233.0f);
            }
        }
    }
}
