/*
 * Two activity helpers: an orientation test and opening a URL with whatever app handles a view
 * intent.
 */
package com.app.sdk.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import com.app.common.LabelStore;
import com.app.common.PairTracker;
import com.app.common.ParamStore;
import com.drararen.modicumcordials.RecordStore2;
import com.app.common.TaskRunner;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityHelper {
    /**
     * Only portrait returns false; landscape and any other value, such as undefined, return true.
     */
    public static boolean isLandscape(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            return true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return false;
        }
        return false;
    }

    /* 打开指定的网址 */
    public static void openUrl(final Activity activity, String url) {
        // Any failure, such as no installed app able to handle the link, is printed and swallowed,
        // so the caller learns nothing.
        try {
            Logger.logVerboseAlways("xtfafopenb=" + url);
            TaskRunner.getInstance().execute();
            // The string is parsed as given, without any check.
            Uri uri = Uri.parse(url);
            ParamStore.getInstance().put(new ArrayList<String>(), Integer.valueOf(8784061), Integer.valueOf(221563), new HashMap());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            PairTracker.getInstance().track(new ArrayList<String>(), new ArrayList<String>(), 8455655L);
            // Asks for the target activity to be started in a new task rather than on top of the
            // caller.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(it);
            LabelStore.getInstance().put("growledmingled", "flummoxedfull", 7236823L, 6328605L);
        } catch (Throwable e) {
            e.printStackTrace();
            RecordStore2.getInstance().saveValues(7.154147E06, 5.647818E06, 266460.0F);
        }
    }
}
