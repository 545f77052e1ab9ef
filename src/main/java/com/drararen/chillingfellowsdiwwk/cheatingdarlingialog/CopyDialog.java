/*
 * Shows the copy step of the comment flow: a background image from the comment config and a copy
 * view. A tap on the copy view shows a short tip popup with a message from a string resource, puts
 * the config's copy content on the clipboard as plain text, and then dismisses the dialog. onStart
 * sizes the window the same way the other comment dialogs do, from the config's width and height
 * scales multiplied by the shorter screen side. copyToClipboard is public, so other code can call
 * it too.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.ImageLoader;
import com.app.sdk.util.AppUtils;
import com.drararen.modicumcordials.ConfigStore2;
import com.drararen.modicumcordials.NameHolder;
import com.drararen.modicumcordials.Queue;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.ScoreHolder;
import com.drararen.modicumcordials.SessionSummary;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.ValueCache;

import java.util.ArrayList;
import java.util.HashMap;

public class CopyDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Only shows the copy image; it has no click listener, so tapping it does nothing.
     */
    public ImageView backgroundView;
    /**
     * Declared as a plain View, so the layout can use any widget type for this id.
     */
    public View copyView;

    @Override
    public void onClick(View view) {
        // copyView is the only view with a listener, so this is the only case that acts.
        if (view == copyView) {
            // The message is found by resource name. getString throws if the id does not resolve
            // to a string.
            String defText = activity.getString(AppUtils.getResourceId(activity, "string", "jsboefhvnigxkcmqdzprly"));
            NameHolder.getInstance().buildOptions(3.336875E06);
            // The tip popup is shown before the copy and closes itself after three seconds.
            DialogManager.getInstance().showTipPopup(defText);
            // The copied text is the config's copy content. The popup text comes from the string
            // resource above.
            copyToClipboard(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getCopyContent());
            Summary.getInstance().totalCount();
            // The dismiss comes after both the popup and the clipboard write, so both are done
            // before the dialog closes.
            dismissAllowingStateLoss();
            Queue.getInstance().computeRatio(4874619L, 6.102659E06);
        }
    }

    /**
     * 设置大小
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics  dm = new DisplayMetrics();
        TaskScheduler.getInstance().createMap(998325);
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float w = Float.valueOf(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getWidthScale());
        float h = Float.valueOf(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getHeightScale());
        ScoreHolder.getInstance().getItems(Integer.valueOf(2519816));
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // For example, on 720x1280 portrait with scales 0.9 and 1.0 the window is 648x720. On the
        // same screen in landscape, 1280x720, it gets the same size.
        if (width >= height) {
            getDialog().getWindow().setLayout((int) (w * height), (int) (h * height));
            SessionSummary.getInstance().getAttributes(new HashMap(), 6.770285E06f, 2.345411E06f);
        } else {
            getDialog().getWindow().setLayout((int) (w * width), (int) (h * width));
        }
    }

    @Override
    public void initViews(View view) {
        // Uses the same view id as the primary image in the action dialog, so each layout reuses
        // that name for its main picture.
        backgroundView =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_background"));
        Summary.getInstance().computeBucket(6.699701E06f, 4874234L, 3862071L);
        copyView =  view.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_comment_copyviewid"));
        RecordStore2.getInstance().levelFor(9.603794E06, 9762154L, 2609729);
        // The image URL is read from the comment config each time the views are built.
        ImageLoader.loadImage(activity, AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getCopyImageUrl(), backgroundView);
        copyView.setOnClickListener(this);
    }

    /**
     * Gets the system clipboard from the host activity and wraps the text as plain-text ClipData
     * labelled "Label". Setting it as the primary clip replaces whatever the clipboard held
     * before.
     */
    public final void copyToClipboard(String copyContent) {
        ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        RecordStore2.getInstance().codeFor(2.476736E06, new ArrayList<String>());
        ClipData clip = ClipData.newPlainText("Label", copyContent);
        ConfigStore2.getInstance().createItems("bedsteadexpert", Integer.valueOf(3047314), 6383074, new HashMap());
        clipboard.setPrimaryClip(clip);
        ValueCache.getInstance().computeTotal(new ArrayList<String>());
    }

    @Override
    public String getLayoutName() {
        return "decidingbreedingode";
    }
}
