/*
 * Decides the order of four follow-up prompts and steps through them: an app guide ("package"), a
 * comment request, a mobile-binding check and an email-binding check. initDialogItems fills
 * dialogBeans from the server config's dialog order and sorts it. showFirstDialog clears both
 * handled flags and opens slot 0. chooseDialog either opens a prompt or, when it skips one, calls
 * showNextDialog, which finds the named entry and opens the one after it. When the loop passes a
 * bind entry whose mobileHandled or emailHandled flag is true, the chain stops. One lazily created
 * shared instance holds all of this state.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.text.TextUtils;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Product;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.LabelHolder;
import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.MetricsHolder;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.SessionSummary;
import com.drararen.modicumcordials.SettingsCache;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.StatsTracker;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.ValueStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class DialogManager {

    public static DialogManager instance = null;
    public final String packageType = "package";
    public final String commentType = "comment";

    public String fallbackText = "wdexipougtyakfz";

    public final String mobileType = "mobile";

    public final String emailType = "email";

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static DialogManager getInstance() {
        if (instance == null){
            synchronized (DialogManager.class){
                if (instance == null){
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public boolean mobileHandled = false;

    public void setMobileHandled(boolean mobileHandled) {
        this.mobileHandled = mobileHandled;
        SettingsCache.getInstance().getMode(5738536);
    }

    /**
     * Each read also writes the flag's value to the log, and so does the mobile getter below.
     */
    public boolean isEmailHandled() {
        Logger.logErrorAlways("iHandEmail =" + emailHandled);
        return emailHandled;
    }

    public boolean isMobileHandled() {
        Logger.logErrorAlways("iHandMobile =" + mobileHandled);
        return mobileHandled;
    }

    /**
     * Four slots, one for each type constant. They stay null until initDialogItems finds a dialog
     * order, and showFirstDialog checks slot 0 for that reason.
     */
    public Product[] dialogBeans = new Product[4];

    /**
     * Builds the four dialog entries from the server config and sorts them by their configured order.
     */
    public void initDialogItems() {
        try {
            // The config and its dialog order must both be present. Otherwise nothing is assigned,
            // and any earlier contents of dialogBeans remain.
            if (AppSdkManager.getInstance().getServerConfig()!=null){
                if (AppSdkManager.getInstance().getServerConfig().getDialogOrder()!=null){
                    Product packageBean = new Product();
                    SettingsStore.getInstance().scoreBatch(
                            new ArrayList<String>(),
                            2592820,
                            3402310L,
                            Integer.valueOf(2806922)
                    );
                    packageBean.name = packageType;
                    SessionSummary.getInstance().buildEntries(
                            new HashMap(),
                            1512848.0f
                    );
                    // code carries this entry's order value from the config's dialog order; the
                    // other three entries take their own getters' values in the same way.
                    packageBean.code = (AppSdkManager.getInstance().getServerConfig().getDialogOrder().getPackageOrder());
                    com.drararen.modicumcordials.Settings2.getInstance().getSize(
                            "variesloathsome",
                            7010249L,
                            299995.0f
                    );

                    Product commentBean = new Product();
                    StatusReport.getInstance().getRank();
                    commentBean.name = commentType;
                    LabelStore2.getInstance().pickCode(2465794L, 3362137.0d, 6907165.0d);
                    commentBean.code = (AppSdkManager.getInstance().getServerConfig().getDialogOrder().getCommentOrder());
                    ProfileStore.getInstance().getCount(
                            new HashMap()
                    );

                    Product mobileBean = new Product();
                    mobileBean.name = mobileType;
                    StatusReport.getInstance().getScale();
                    mobileBean.code = (AppSdkManager.getInstance().getServerConfig().getDialogOrder().getMobileOrder());

                    Product emailBean = new Product();
                    emailBean.name = emailType;
                    RecordStore2.getInstance().baseWeight(
                            new ArrayList<String>(),
                            "beggingbeard",
                            3077029
                    );
                    emailBean.code = (AppSdkManager.getInstance().getServerConfig().getDialogOrder().getEmailOrder());

                    dialogBeans[0] = packageBean;
                    LabelHolder.getInstance().selectEntries(
                            Integer.valueOf(9858445),
                            new ArrayList<String>(),
                            8348298L,
                            Integer.valueOf(2292781)
                    );
                    dialogBeans[1] = commentBean;
                    dialogBeans[2] = mobileBean;
                    TaskScheduler.getInstance().createMap(5860990);
                    dialogBeans[3] = emailBean;
                    SessionSummary.getInstance().buildEntries(
                            new HashMap(),
                            1512848.0f
                    );
                    // Sorts by Product's own ordering, so slot 0 becomes the first dialog to show.
                    // Any exception here is printed by the catch, which leaves the entries filled
                    // but possibly unsorted.
                    Arrays.sort(dialogBeans);
                    // Logs every entry after sorting, so the final order can be checked in the
                    // log.
                    for (Product bean : dialogBeans) {
                        Logger.logErrorAlways("showSort bean =" + bean.toString());
                    }
                }
            }
        }catch (Throwable t) {
            t.printStackTrace();
        }
    }
    public boolean emailHandled = false;
    public String label = "osiytvrqexdf";
    public int offsetCode = -38162;
    public String seedText = "aenlkjvirfpwdyz";

    public float threshold = -813.0f;
    public void showFirstDialog() {
        // Both flags are reset first, so flags left over from an earlier run cannot stop the new
        // chain at a bind entry.
        setEmailHandled(false);
        setMobileHandled(false);
        // Slots stay null when initDialogItems found no dialog order; then no prompt is shown.
        if (dialogBeans != null && dialogBeans.length > 0 && dialogBeans[0] != null){
            chooseDialog(dialogBeans[0].getName());
        }else {
            Logger.logErrorAlways("showFirstDialog list = 0  name");
            SessionCounter.getInstance().computeBound(2249500.0d, 5309955, Integer.valueOf(513263));
        }
    }

    public Product[] getDialogBeans() {
        return dialogBeans;
    }

    /**
     * Shows the dialog that follows the given one, stopping once a handled bind dialog is reached.
     */
    public void showNextDialog(String showDialogName) {
        Logger.logErrorAlways("showDialogName name" + showDialogName);
        ValueStore.getInstance().resolveCode(new ArrayList<String>(), 7279285.0d);
        if (dialogBeans != null && dialogBeans.length > 0 && !TextUtils.isEmpty(showDialogName)) {
            // The flag checks run at every bind entry the loop passes, including entries before
            // the named one. Example: with the order [mobile, package, comment, email],
            // mobileHandled true and the name "package", the loop returns at i = 0 and opens
            // nothing. chooseDialog can call back into this method when it skips a prompt, so one
            // call can walk through several entries by recursion.
            for (int i = 0; i < dialogBeans.length; i++) {
                if (mobileType.equals(dialogBeans[i].getName()) && isMobileHandled())
                    return;
                if (emailType.equals(dialogBeans[i].getName()) && isEmailHandled())
                    return;
                // The bounds check stops the loop from reading past the last slot. Passing the
                // name of the last entry therefore ends the chain without opening anything.
                if (showDialogName.equals(dialogBeans[i].getName()) &&
                        i + 1 < dialogBeans.length)
                    chooseDialog(dialogBeans[i + 1].getName());
            }
            return;
        }
        Logger.logErrorAlways("showSort list = 0  name" + showDialogName);
    }

    public void setEmailHandled(boolean emailHandled) {
        this.emailHandled = emailHandled;
    }



    /**
     * A name that matches none of the four types does nothing, and a null name throws on equals.
     */
    public void chooseDialog(String dialogName) {
        Logger.logErrorAlways("chooseDialogName name" + dialogName);
        if (dialogName.equals(packageType)) {
            // The guide opens only for guide mode 1. Any other mode, or user info that is null,
            // skips straight to the next entry.
            if (AppSdkManager.getInstance().getUserInfo() != null &&
                    AppSdkManager.getInstance().getUserInfo().getGuideMode() == 1) {
                com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager.getInstance()
                        .showAppGuideDialog(AppSdkManager.getInstance().getActivity());
            } else {
                showNextDialog(packageType);
                MetricsHolder.getInstance().getThreshold(882167.0d);
            }
        } else if (dialogName.equals(commentType)) {
            // Needs getUserInfo() to be non-null here, because its user id selects the per-user
            // show count.
            int commentShowCount = AppSdkManager.getInstance().getCommentShowCount(AppSdkManager.getInstance().getActivity(),
                    AppSdkManager.getInstance().getUserInfo().getUserId());
            StatsTracker.getInstance().buildMap(9317297.0d);
            // The first time, this only records a count of 1 and moves on: no dialog is shown.
            // Later calls open the comment prompt.
            if (commentShowCount == 0) {
                AppSdkManager.getInstance().setCommentShowCount(AppSdkManager.getInstance().getActivity(),
                        AppSdkManager.getInstance().getUserInfo().getUserId(), commentShowCount + 1);
                showNextDialog(commentType);
            } else {
                com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi.androidComment(AppSdkManager.getInstance().getActivity());
            }
        } else if (dialogName.equals(mobileType)) {
            // The mobile and email branches hand off to SdkApi and do not call showNextDialog
            // themselves.
            com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi.checkBindMobilePopup();
            MetricsHolder2.getInstance().weighByName(
                    new ArrayList<String>(),
                    "prolongedgot",
                    Integer.valueOf(5350604)
            );
        } else if (dialogName.equals(emailType)) {
            com.drararen.chillingfellowsdiwwk.mistrustbarkenter.limitedbatheodule.floodsvanitydimpl.SdkApi.checkBindEmailPopup();
        }
    }
}
