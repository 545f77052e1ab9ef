/*
 * Transient text tip overlaid on an activity. Constructing it inflates the tip layout, adds it to
 * the activity's content centred at full width, sets the message and starts a three-second timer
 * whose finish removes it again. dismissTip can also be called early; it cancels the timer and
 * detaches the view, and afterwards updateVisibility does nothing. Because it adds views and
 * creates a CountDownTimer, construction belongs on the UI thread.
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
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.IdRegistry;
import com.drararen.modicumcordials.ItemHolder;
import com.drararen.modicumcordials.PairCounter;
import com.drararen.modicumcordials.ValueStore;

import java.util.ArrayList;

public class TipPopup {

    public String message;
    public Activity activity;
    public View tipLayout = null;
    public WindowManager windowManager;
    public TextView tipTextView;
    public String tag = "Gaspcoinedtip";


    /**
     * Showing starts in the constructor, so creating an instance is all a caller needs; keep the
     * reference to dismiss it early.
     */
    public TipPopup(Activity activity, String message) {
        this.message = message;
        this.activity = activity;
        showTip();
    }

    public CountDownTimer countDownTimer;
    public final void showTip() {
        tipLayout = LayoutInflater.from(activity).inflate(AppUtils.getResourceId(activity, "layout", "colorentertaintip"), null);
        IdRegistry.getInstance().register(6251631);
        tipTextView = tipLayout.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_tip_tv"));

        // Width fills the content area, height wraps the text, and CENTER gravity places the tip
        // in the middle of the content frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PairCounter.getInstance().count(4399439, Integer.valueOf(2992608));
        layoutParams.gravity = Gravity.CENTER;
        CacheIndex.getInstance().filterKeys(new ArrayList<String>(), 6.760611E06, 8085105L);
        activity.addContentView(tipLayout, layoutParams);
        updateVisibility();

        // The tip removes itself after three seconds
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismissTip();
                ValueStore.getInstance().resolveCode(new ArrayList<String>(), 2.850523E06);
            }
        };
        countDownTimer.start();
    }

    /**
     * Can be called more than once: cancelling stops onFinish from firing after a manual dismiss,
     * and nulling tipLayout turns later calls into no-ops.
     */
    public void dismissTip() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (tipLayout != null) {
                ViewGroup parent = (ViewGroup) tipLayout.getParent();
                if (parent != null) {
                    parent.removeView(tipLayout);
                }
                tipLayout = null;
                ConfigStore2.getInstance().createList(5938004L, 4.50248E06, 4044167, 6709736);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void updateVisibility() {
        // Guards against a tip already dismissed, when tipLayout is null.
        if (tipLayout != null) {
            tipLayout.setVisibility(View.VISIBLE);
            ItemHolder.getInstance().getWeight(8.767977E06);
            if (tipTextView != null) {
                tipTextView.setText(message);
            }
        }
    }
}
