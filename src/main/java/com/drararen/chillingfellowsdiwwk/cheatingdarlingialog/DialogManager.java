/*
 * Manages the SDK's pop-up dialogs on Android's framework FragmentManager. Each show method looks
 * up a fixed tag, records that tag in activeTags, and, when no fragment is registered under it,
 * creates the matching DialogFragment, fills its argument Bundle and adds it with
 * commitAllowingStateLoss. The tag map is what removeAllDialogs walks to tear down everything
 * these methods added, while dismissDialog removes one tag on the UI thread. The loading-dialog,
 * toast and popup methods take the activity from AppSdkManager instead of a parameter. One
 * instance is shared through getInstance, so the tag map and the toast and popup fields are shared
 * by every caller.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;

import com.app.sdk.util.Logger;
import com.drararen.chillingfellowsdiwwk.referencedemonstratedtener.Completion;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.appsdk.core.widget.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DialogManager {
    public final String tag = this.getClass().toString();
    /**
     * Null until the first getInstance call, which assigns it once; every later call returns the
     * same object.
     */
    public static DialogManager instance;
    /**
     * Uses the dialog tag as both key and value, so it works as a set of tags recorded by the show
     * methods. addTag fills it, and dismissDialog and removeTag drop single entries.
     * removeAllDialogs and clearTags empty it.
     */
    public Map<String, String> activeTags = new HashMap<String, String>();
    public String fn = "juxzewtfodibpr";

    /**
     * The second null check, made inside the lock on the class, stops a thread that waited on the
     * lock from building another instance after the first thread has already stored one. Calls
     * made after creation skip the lock.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows a CopyCommentDialog under the tag "xtfafCopyContentDialog". Most show methods below
     * repeat these steps: look up by tag, record the tag, begin a transaction, then add a new
     * dialog only when the lookup found nothing.
     */
    public void showCopyContentDialog(Activity activity) {
        try {
            // Any failure from here on lands in the catch at the end, which only prints the stack
            // trace. That includes a NullPointerException for a null activity. The caller gets no
            // signal that nothing was shown.
            FragmentManager fragmentManager = activity.getFragmentManager();
            com.drararen.modicumcordials.ProfileStore.getInstance().getCount(new HashMap());
            // findFragmentByTag only sees fragments whose add transaction has already run. Commits
            // run asynchronously, so a dialog added by a call moments ago may not be found yet.
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafCopyContentDialog");
            // The tag is recorded before the transaction, whether or not a dialog ends up added.
            // removeAllDialogs later looks it up and skips it if no fragment exists.
            addTag("xtfafCopyContentDialog");
                    com.drararen.modicumcordials.SessionConfig.getInstance().getToken();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // When a fragment is already registered under this tag, no second CopyCommentDialog is
            // created, so calls made after the first dialog was added do not stack copies.
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                CopyCommentDialog copyCommentDialog = new CopyCommentDialog();
                com.drararen.modicumcordials.CounterStore.getInstance().getBaseValue();
                // Adding a DialogFragment with a tag and no container view is what
                // DialogFragment.show does, and the fragment opens its own dialog window when it
                // starts. commitAllowingStateLoss lets this run after the activity has saved its
                // state, but then the addition is not restored if the activity is recreated.
                fragmentTransaction.add(copyCommentDialog, "xtfafCopyContentDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless showLoginSuccessToast has run. The toast reference is kept after dismiss,
     * so a second call dismisses the same object again.
     */
    public void dismissLoginSuccessToast() {
        if (loginSuccessToast != null) {
            loginSuccessToast.dismiss();
            com.drararen.modicumcordials.CacheIndex.getInstance().buildIndex("historiantrain", "autographsstratagem", 1619884L, new ArrayList<String>());
        }
    }

    /**
     * Uses the same flow as showCopyContentDialog, but adds a TipDialog. Its tag
     * "xtfafCopyCommentTipNewDialog" is not built from the class name, so dismissDialog and
     * hasDialog must be given this exact string.
     */
    public void showCopyCommentTipDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            com.drararen.modicumcordials.TextIndex.getInstance().fixedOffset();
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafCopyCommentTipNewDialog");
                    com.drararen.modicumcordials.SessionCounter.getInstance().computeBound(642051.0, 5733830, Integer.valueOf(2665686));
            addTag("xtfafCopyCommentTipNewDialog");
            com.drararen.modicumcordials.CacheIndex.getInstance().computeDelta(6.67733E06, new HashMap(), 7516717L, new HashMap());
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.ChannelStore.getInstance().buildNames(new HashMap(), 7.836532E06F);
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                TipDialog tipDialog = new TipDialog();
                com.drararen.modicumcordials.ProfileStore.getInstance().countBatch(6.273417E06, new ArrayList<String>());
                fragmentTransaction.add(tipDialog, "xtfafCopyCommentTipNewDialog");
                com.drararen.modicumcordials.NameHolder.getInstance().buildOptions(4.397033E06);
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the UI thread of the activity AppSdkManager holds and shows the loading dialog
     * there with an empty message, so callers on any thread can use it. With no activity held,
     * nothing happens.
     */
    public void showLoadingDialog() {
        try {
            if (AppSdkManager.getInstance().getActivity() != null) {
                AppSdkManager.getInstance().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity is read again when the runnable runs. If it has become null
                        // by then, the lookup in showLoadingWithMessage fails inside that method's
                        // own catch, and no dialog appears.
                        showLoadingWithMessage(AppSdkManager.getInstance().getActivity(), "");
                    }
                });
            }

        } catch (Throwable e) {
            // Only failures while posting the runnable reach this handler; anything thrown later
            // inside run() is outside this try.
            Logger.logError(StringBuilderFactory.create("xtfafshowDialog :Throwable").append(e.toString()).toString());
        }
    }

    /**
     * Each call builds a new toast for the activity currently held by AppSdkManager. It replaces
     * any previous one without dismissing it, so only the newest is reachable from
     * dismissLoginSuccessToast.
     */
    public void showLoginSuccessToast() {
        loginSuccessToast = new LoginSuccessToast(AppSdkManager.getInstance().getActivity());
    }


    /**
     * Adds a ForgetPasswordDialog with no arguments. The dialog receives nothing from the caller
     * except the activity whose FragmentManager hosts it.
     */
    public void showForgetPswDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.SummaryEngine.getInstance().getTotal(5356658L, "orphansphrases", "prerepent");
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafForgetPswDialog");
                    com.drararen.modicumcordials.RecordStore3.getInstance().computeSum();
            addTag("xtfafForgetPswDialog");
                    com.drararen.modicumcordials.MetricHolder.getInstance().parseCode("hidwranglings");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                ForgetPasswordDialog forgetPasswordDialog = new ForgetPasswordDialog();
                com.drararen.modicumcordials.MetricHolder.getInstance().getRatio();
                fragmentTransaction.add(forgetPasswordDialog, "xtfafForgetPswDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag names an unable-to-register dialog, but the class added under it is
     * LoginContinueDialog. Lookups and dismissals must use the tag string exactly.
     */
    public void showUnableToRegisterDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafUnabletoRegisterDialog");
                    com.drararen.modicumcordials.ValueCache.getInstance().computeTotal(new ArrayList<String>());
            addTag("xtfafUnabletoRegisterDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                LoginContinueDialog loginContinueDialog = new LoginContinueDialog();
                com.drararen.modicumcordials.ValueCache.getInstance().formatKey(1.48734E06F);
                fragmentTransaction.add(loginContinueDialog, "xtfafUnabletoRegisterDialog");
                        com.drararen.modicumcordials.SettingsStore.getInstance().measureRatio(Integer.valueOf(872132), Integer.valueOf(9776069));
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                com.drararen.modicumcordials.LabelHolder.getInstance().getCode("treemere");
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showCommentDialog(Activity activity) {
        // A null anywhere in the config chain read below throws NullPointerException, which the
        // catch at the end swallows. With no config, neither comment dialog is shown.
        try {
            // is_new_user (stored as publisher) "1" in the comment config: the new comment dialog (action, tip, then the scheduled copy dialog).
            if ("1".equals(AppSdkManager.getInstance().getCommentConfig().getCommentConfig().getPublisher())) {
                // The early return means "xtfafCommentDialog" is not recorded when the new flow is
                // chosen. Only "xtfafCommentNewDialog" enters activeTags in that case.
                showCommentNewDialog(activity);
                return;
            }
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.MetricsHolder2.getInstance().describeState(Integer.valueOf(4934694), 8964605, new HashMap());
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafCommentDialog");
            addTag("xtfafCommentDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.Summary.getInstance().selectTags(7411318L, 8327779, 1538712L);
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                // CommentDialog is built inline because it takes no arguments.
                fragmentTransaction.add(new CommentDialog(), "xtfafCommentDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.SessionCounter.getInstance().getLimit(Integer.valueOf(3263468));
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from showCommentDialog when the config value is "1", and also callable directly. It
     * adds an ActionDialog under a tag distinct from the plain comment dialog's, so both tags can
     * be recorded at once if both paths are taken.
     */
    public void showCommentNewDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.StatusReport.getInstance().getLevel();
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafCommentNewDialog");
            addTag("xtfafCommentNewDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                        com.drararen.modicumcordials.SettingsStore.getInstance().mapItems(new ArrayList<String>());
            } else {
                fragmentTransaction.add(new ActionDialog(), "xtfafCommentNewDialog");
                        com.drararen.modicumcordials.TagIndex.getInstance().titleFor(new HashMap(), 3.500333E06, Integer.valueOf(9946925), Integer.valueOf(4473633));
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.StatusReport.getInstance().getTally();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds LoginDialog3 with no Bundle. Unlike the continue-login and unable-to-login variants,
     * this dialog starts with no name, password, message or login type.
     */
    public void showSdkLoginDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafShowSDKLoginDialog");
                    com.drararen.modicumcordials.ScaleStore.getInstance().scaleValue(Integer.valueOf(3732534), "environmentallicked", Integer.valueOf(4499028), 8.195522E06F);
            addTag("xtfafShowSDKLoginDialog");
                    com.drararen.modicumcordials.RecordStore2.getInstance().limitFor(7663435, 4.336657E06, 722025);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                        com.drararen.modicumcordials.ItemIndex.getInstance().describeEntries(new ArrayList<String>(), new HashMap(), "bronzerefine");
            } else {
                fragmentTransaction.add(new LoginDialog3(), "xtfafShowSDKLoginDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the caller's name, password and message to a RegisterDialog as String arguments under
     * "name", "password" and "msg". Null values are stored as null, and getString reads them back
     * as null.
     */
    public void showContinueRegisterDialog(Activity activity, String name, String password, String msg) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.SummaryEngine.getInstance().countEntries(new ArrayList<String>(), 4.445593E06F, new ArrayList<String>(), Integer.valueOf(6553638));
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafNlogicContinueRegisterDialog");
                    com.drararen.modicumcordials.SettingsStore.getInstance().mapItems(new ArrayList<String>());
            addTag("xtfafNlogicContinueRegisterDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.StatsTracker.getInstance().describe();
            if (fragment != null) {
                // When the dialog already exists, the name, password and msg passed in this call
                // are not delivered to it. Only the values from the call that created it reach its
                // Bundle.
                fragmentTransaction.show(fragment);
            } else {
                DialogFragment continueRegisterDialog = new RegisterDialog();
                        com.drararen.modicumcordials.ItemIndex.getInstance().sizeFor(new ArrayList<String>(), 363644.0F, 5.832515E06F);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                        com.drararen.modicumcordials.LabelHolder.getInstance().getCode("treemere");
                bundle.putString("password", password);
                bundle.putString("msg", msg);
                // setArguments on an android.app.Fragment throws IllegalStateException once the
                // fragment is active. The Bundle must therefore be attached before the transaction
                // adds the fragment.
                continueRegisterDialog.setArguments(bundle);
                        com.drararen.modicumcordials.MetricsHolder2.getInstance().describeState(Integer.valueOf(4934694), 8964605, new HashMap());
                fragmentTransaction.add(continueRegisterDialog, "xtfafNlogicContinueRegisterDialog");
                        com.drararen.modicumcordials.ReportBuilder.getInstance().estimateTotal(new ArrayList<String>(), 9.430995E06F, 2001136);
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.CounterHolder.getInstance().summarize(Integer.valueOf(386474), 4.705234E06);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds RegisterDialog2 without arguments. Its tag differs from showContinueRegisterDialog's,
     * so the two register dialogs are looked up, tracked and removed separately.
     */
    public void showSdkRegisterDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.SettingsStore.getInstance().createItems(1.137062E06F, "voterowed");
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafSDKRegisterDialog");
            addTag("xtfafSDKRegisterDialog");
                    com.drararen.modicumcordials.ItemHolder.getInstance().buildLabel(4.505203E06, 1628954, Integer.valueOf(6874362), new ArrayList<String>());
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.LabelHolder.getInstance().lookupValue(8.526418E06, new HashMap(), "remindpreceding");
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                        com.drararen.modicumcordials.StatsTracker.getInstance().getCount(new HashMap(), "murkiervile", "moveoutermost", 7958942);
            } else {
                RegisterDialog2 registerDialog2 = new RegisterDialog2();
                        com.drararen.modicumcordials.MetricsHolder.getInstance().getThreshold(662077.0);
                fragmentTransaction.add(registerDialog2, "xtfafSDKRegisterDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers from the FragmentManager, not from activeTags. A recorded tag whose add never ran
     * reports false, and a fragment added elsewhere under the same tag reports true.
     */
    public boolean hasDialog(Context activity, String tag) {
        try {
            // A Context that is not an Activity throws ClassCastException here. The catch turns
            // that, like a null context, into false.
            FragmentManager fragmentManager = ((Activity) activity).getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                return false;
            } else {

                return true;
            }

        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Adds GuideDialog under "xtfafAppGuideDialog". showGuideDialog uses GuideDialog2 under the
     * tag "GuideDialog", so the two guide dialogs never match each other's lookups.
     */
    public void showAppGuideDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.SettingsCache.getInstance().selectNames(9455645, 5.793048E06, 4008457L);
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafAppGuideDialog");
            addTag("xtfafAppGuideDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.CounterStore.getInstance().getBaseValue();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                GuideDialog guideDialog = new GuideDialog();
                        com.drararen.modicumcordials.Queue.getInstance().getItems(9740787L, 6.425497E06);
                fragmentTransaction.add(guideDialog, "xtfafAppGuideDialog");
                        com.drararen.modicumcordials.TotalsHolder.getInstance().buildTable(Integer.valueOf(1451525), 6095303L, "blanchedmonthly");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.appsdk.misc.RangeStore.getInstance().computeRange(9.624348E06F, 4.18265E06, Integer.valueOf(4633905), 1939179);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The close flag is stored under the key "close"; "1" always shows the dialog's back button.
     */
    public void showBindEmailDialog(Activity activity, String close) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.StatusReport.getInstance().getTally();
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafBindEmailDialog");
                    com.drararen.modicumcordials.ValueCache.getInstance().formatKey(1.48734E06F);
            addTag("xtfafBindEmailDialog");
                    com.drararen.modicumcordials.ReportBuilder.getInstance().createIndex();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // An existing email dialog keeps the close value it was created with; the close
            // argument of later calls is only used when a new dialog is built.
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                DialogFragment bindEmailDialog = new EmailBindDialog();
                Bundle bundle = new Bundle();
                        com.drararen.modicumcordials.ProfileData.getInstance().getDisplayName(6.84361E06, new HashMap());
                bundle.putString("close", close);
                        com.drararen.modicumcordials.Metrics.getInstance().getRows(Integer.valueOf(338087), 6960800, 63893.0, 8.523254E06F);
                bindEmailDialog.setArguments(bundle);
                fragmentTransaction.add(bindEmailDialog, "xtfafBindEmailDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every fragment whose tag a show method recorded, one transaction per tag, runs those
     * removals at once and then forgets all tags. Tags with no live fragment are skipped but still
     * cleared at the end.
     */
    public void removeAllDialogs(Context activity) {
        try {
            Logger.logError("xtfafremoveAllFragment");
            // The Context must be an Activity; otherwise the cast throws, the catch logs it, and
            // the tag map is left as it was.
            FragmentManager fragmentManager = ((Activity) activity).getFragmentManager();
            // Iterating activeTags directly works because nothing inside the loop changes the map;
            // clearTags runs only after the loop finishes.
            for (Map.Entry<String, String> entry : activeTags.entrySet()) {
                Fragment fromPrevFragment = fragmentManager.findFragmentByTag(entry.getKey());
                if (fromPrevFragment != null) {
                    FragmentTransaction trans = fragmentManager.beginTransaction();
                    trans.remove(fromPrevFragment);
                    // A plain commit() throws IllegalStateException if the activity has already
                    // saved its state. That jumps to the catch, skipping
                    // executePendingTransactions and clearTags, so the remaining tags stay
                    // recorded.
                    trans.commit();
                }
            }
            // The removals run now, so a dialog shown right after this is not found under its old tag and removed with it.
            fragmentManager.executePendingTransactions();
            clearTags();
        } catch (Throwable e) {
            Logger.logError(StringBuilderFactory.create("xtfafqecrnRemoveAllFragment").append(e.toString()).toString());
        }
    }

    /**
     * Holds the most recent popup built by showTipPopup, and is null until the first call.
     */
    public TipPopup tipPopup = null;
    /**
     * Set by showLoginSuccessToast and read by dismissLoginSuccessToast; nothing in this class
     * sets it back to null.
     */
    public LoginSuccessToast loginSuccessToast = null;

    /**
     * Removes the loading dialog through the same "qecrnLoadingDialog" tag that
     * showLoadingWithMessage adds it under. The method is synchronized, but it only posts a
     * runnable, so the lock does not order the removal itself against other calls.
     */
    public synchronized void dismissLoadingDialog() {
        try {
            if (AppSdkManager.getInstance().getActivity() != null) {
                AppSdkManager.getInstance().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This already runs on the UI thread, so the runOnUiThread inside
                        // dismissDialog runs its runnable immediately instead of queuing it again.
                        // Failures in posting are dropped silently here, unlike the logging in
                        // showLoadingDialog.
                        dismissDialog(AppSdkManager.getInstance().getActivity(), "qecrnLoadingDialog");
                    }
                });

            }

        } catch (Throwable e) {

        }


    }


    /**
     * Builds the popup for AppSdkManager's current activity, which shows it at once, and stores
     * it. Each call replaces the previous popup.
     */
    public void showTipPopup(String msg) {
        tipPopup = new TipPopup(AppSdkManager.getInstance().getActivity(), msg);

                com.drararen.modicumcordials.LabelStore.getInstance().countEntries(new ArrayList<String>(), "immediatespoken", 9535073, 6768418);
    }

    /**
     * Shows the loading dialog, an ApiResponse fragment, with msg stored under "msg";
     * showLoadingDialog passes an empty string. The context must be an Activity. Calling this
     * while a loading dialog exists keeps that dialog's old message.
     */
    public void showLoadingWithMessage(Context context, String msg) {
        try {
            FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
                    com.drararen.modicumcordials.ValueStore.getInstance().defaultCode();
            Fragment fragment = fragmentManager.findFragmentByTag("qecrnLoadingDialog");
                    com.drararen.modicumcordials.SummaryEngine.getInstance().getTotal(5356658L, "orphansphrases", "prerepent");
            // The tag recorded here is dropped again when dismissLoadingDialog reaches
            // dismissDialog's removeTag.
            addTag("qecrnLoadingDialog");
                    com.drararen.modicumcordials.CounterStore.getInstance().getLabel();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.SessionCounter.getInstance().getItems(7358504);
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                DialogFragment loadingDialog = new ApiResponse();
                Bundle bundle = new Bundle();
                        com.drararen.modicumcordials.TaskScheduler.getInstance().createMap(3202222);
                bundle.putString("msg", msg);
                        com.drararen.modicumcordials.ReportBuilder.getInstance().estimateTotal(new ArrayList<String>(), 9.430995E06F, 2001136);
                loadingDialog.setArguments(bundle);
                fragmentTransaction.add(loadingDialog, "qecrnLoadingDialog");
                        com.drararen.modicumcordials.SessionHolder.getInstance().levelFor(6458761, new ArrayList<String>(), "curvedreal", 8.437524E06F);
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a PaymentDialog that receives its four URLs under "bgurl", "lIconUrl", "closeIconUrl"
     * and "go_away_url". The key spellings mix styles, so the dialog must read them exactly as
     * written here.
     */
    public void showPayDialog(Activity context, String bgUrl, String lIconUrl, String closeIconUrl, String goAwayUrl) {
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
                    com.drararen.modicumcordials.ChartSettings.getInstance().getOptions(7463245L);
            Fragment fragment = fragmentManager.findFragmentByTag("OfhfinePayDialog");
            addTag("OfhfinePayDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                DialogFragment dialogFragment = new PaymentDialog();
                        com.drararen.modicumcordials.MetricsCollector.getInstance().computeDelay(5.072404E06F);
                Bundle bundle = new Bundle();
                        com.drararen.modicumcordials.MetricsHolder.getInstance().getThreshold(662077.0);
                bundle.putString("bgurl", bgUrl);
                        com.drararen.modicumcordials.StatsTracker.getInstance().computeFactor("punchyrising", 5.134847E06, Integer.valueOf(4573102), Integer.valueOf(9209635));
                bundle.putString("lIconUrl", lIconUrl);
                        com.drararen.modicumcordials.Queue.getInstance().countItems();
                bundle.putString("closeIconUrl", closeIconUrl);
                        com.drararen.modicumcordials.ProfileStore.getInstance().computeStamp(2434709, 2.754774E06F, new HashMap(), new HashMap());
                bundle.putString("go_away_url", goAwayUrl);
                        com.drararen.modicumcordials.Settings2.getInstance().buildCode(new ArrayList<String>(), 5.185291E06F);
                dialogFragment.setArguments(bundle);
                        com.drararen.modicumcordials.ScoreHolder.getInstance().compute(new HashMap(), new HashMap(), 4539334L, 720799L);
                fragmentTransaction.add(dialogFragment, "OfhfinePayDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback is handed to AppSdkManager before the try, so that call happens even when
     * showing the dialog then fails.
     */
    public void showGuideDialog(Activity context, Completion callback) {
        AppSdkManager.getInstance().setCommentCallback(callback);
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
                    com.drararen.modicumcordials.Queue.getInstance().getItems(7.073809E06);
            Fragment fragment = fragmentManager.findFragmentByTag("GuideDialog");
            addTag("GuideDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.ItemList.getInstance().getRate();
            // If the guide dialog already exists, the callback is still passed to AppSdkManager
            // above, but no new GuideDialog2 is added.
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                        com.drararen.modicumcordials.CacheIndex.getInstance().lookupKeys("rallybeheld", "contenderspersecutors");
            } else {
                GuideDialog2 guideDialog2 = new GuideDialog2();
                        com.drararen.modicumcordials.StatusReport.getInstance().getTally();
                fragmentTransaction.add(guideDialog2, "GuideDialog");
                        com.drararen.modicumcordials.ValueHolder2.getInstance().offsetByKey(new HashMap(), "laziestdistress");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.TotalsHolder.getInstance().loadTable(5464107L);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Forgets the tag and removes its fragment on the UI thread of AppSdkManager's activity. The
     * removal uses the FragmentManager of the passed context, so context must be the Activity that
     * added the dialog; the null check covers only AppSdkManager's activity.
     */
    public void dismissDialog(Context context, final String dialogFragmentTag) {
        try {
            if (AppSdkManager.getInstance().getActivity() != null) {
                AppSdkManager.getInstance().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The tag is dropped before the lookup, so it is forgotten even when no
                        // fragment is found.
                        removeTag(dialogFragmentTag);
                        // context must be an Activity: this cast runs later on the UI thread,
                        // beyond the reach of the catch below.
                        FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
                        // A transaction begun with nothing to remove is never committed and is
                        // simply discarded.
                        FragmentTransaction trans = fragmentManager.beginTransaction();
                        Fragment fromPrevFragment = fragmentManager.findFragmentByTag(dialogFragmentTag);
                        if (fromPrevFragment != null) {
                            trans.remove(fromPrevFragment);
                            // A reply may arrive after the activity has saved its state (the game
                            // in the background), when a plain commit() would throw
                            // IllegalStateException and leave the dialog in place.
                            trans.commitAllowingStateLoss();
                        }
                    }
                });
            }

        } catch (Throwable e) {

        }

    }


    /**
     * Hands login details to LoginDialog2 under "name", "password", "msg" and "type". The login
     * type goes under "type" here but under "logintype" in showUnableToLoginDialog, so each dialog
     * must read its own key.
     */
    public void showContinueLoginDialog(Activity context, String name, String password, String msg, String logintype) {
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafContinueLoginDialog");
            addTag("xtfafContinueLoginDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                DialogFragment dialogFragment = new LoginDialog2();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("password", password);
                bundle.putString("msg", msg);
                bundle.putString("type", logintype);
                dialogFragment.setArguments(bundle);
                fragmentTransaction.add(dialogFragment, "xtfafContinueLoginDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a BindMobileDialog with no arguments. showBindPhoneDialog uses a different tag and
     * class, and that is the path that carries a phone number and area code.
     */
    public void showBindPhoneCheckDialog(Activity context) {
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
                    com.drararen.modicumcordials.ScoreHolder.getInstance().getFactor("crunchotherwise", Integer.valueOf(2587775), 8530648, 3.622226E06);
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafBindPhoneCheckDialog");
                    com.drararen.modicumcordials.SessionHolder.getInstance().levelFor(6458761, new ArrayList<String>(), "curvedreal", 8.437524E06F);
            addTag("xtfafBindPhoneCheckDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.SummaryEngine.getInstance().createList(8.531411E06, 6.102135E06F, 4042449);
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.add(new BindMobileDialog(), "xtfafBindPhoneCheckDialog");
                        com.drararen.modicumcordials.Settings2.getInstance().getCount(5.980199E06, 4826164L, 4532485, 4.098506E06);
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds BindPlatformDialog with no arguments. This is the simplest form of the
     * lookup-record-add steps used throughout.
     */
    public void showBindPlatformDialog(Activity context) {
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafBindPlatformDialog");
            addTag("xtfafBindPlatformDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.add(new BindPlatformDialog(), "xtfafBindPlatformDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a CopyDialog under "xtfafCopyCommentGCodeNewDialog", a tag separate from the two copy
     * tags above, so each copy dialog can exist and be removed on its own.
     */
    public void showCopyGCodeDialog(Activity context) {
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
                    com.drararen.modicumcordials.MetricHolder.getInstance().convertCode(5468125);
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafCopyCommentGCodeNewDialog");
                    com.drararen.modicumcordials.TextIndex.getInstance().createMapping(6607437L, 745092.0F, "firmgrinning");
            addTag("xtfafCopyCommentGCodeNewDialog");
                    com.drararen.modicumcordials.MappingCache.getInstance().buildKeys();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                        com.drararen.modicumcordials.ScaleStore.getInstance().lookupCode(new HashMap(), new HashMap());
            } else {
                fragmentTransaction.add(new CopyDialog(), "xtfafCopyCommentGCodeNewDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.ItemIndex.getInstance().buildNames();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds BindAccountDialog under "CheckBindPhoneTipDialog". removeAllDialogs still covers this
     * tag, because addTag records it like every other.
     */
    public void showCheckBindPhoneTipDialog(Activity context) {
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
                    com.drararen.modicumcordials.ProfileStore.getInstance().buildMap();
            Fragment fragment = fragmentManager.findFragmentByTag("CheckBindPhoneTipDialog");
            addTag("CheckBindPhoneTipDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.ScaleStore.getInstance().listEntries(5.943332E06F, 448336L, new ArrayList<String>());
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                BindAccountDialog bindAccountDialog = new BindAccountDialog();
                        com.drararen.modicumcordials.RecordStore.getInstance().buildIndex(new ArrayList<String>(), Integer.valueOf(2622157), Integer.valueOf(8862961), new HashMap());
                fragmentTransaction.add(bindAccountDialog, "CheckBindPhoneTipDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * phone is stored under "getphone" and areacode under "getAreaCode". Readers must use these
     * keys as written.
     */
    public void showBindPhoneDialog(Activity activity, String phone, String areacode) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.LabelStore.getInstance().fallbackTitle(2.047204E06F, 3.143687E06F);
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafBindPhoneDialog");
                    com.drararen.modicumcordials.Summary.getInstance().parseCode("clankerselecting");
            addTag("xtfafBindPhoneDialog");
                    com.drararen.modicumcordials.Summary.getInstance().getTags("swinehands", 7.201125E06F);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.ReportBuilder.getInstance().countItems(new ArrayList<String>());
            // A PhoneLoginDialog that already exists does not receive the phone and area code
            // given in this call.
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                DialogFragment bindPhoneDialog = new PhoneLoginDialog();
                        com.drararen.modicumcordials.SummaryEngine.getInstance().createList(8.531411E06, 6.102135E06F, 4042449);
                Bundle bundle = new Bundle();
                        com.drararen.modicumcordials.Settings2.getInstance().computeRatio(9.850221E06F, 6119166, 4.927588E06, 3619314);
                bundle.putString("getphone", phone);
                bundle.putString("getAreaCode", areacode);
                        com.drararen.modicumcordials.LabelStore.getInstance().getWeight();
                bindPhoneDialog.setArguments(bundle);
                        com.drararen.modicumcordials.Buffer.getInstance().rankOf(3564408L);
                fragmentTransaction.add(bindPhoneDialog, "xtfafBindPhoneDialog");
                        com.drararen.modicumcordials.RecordStore3.getInstance().computeAverage();
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.SettingsCache.getInstance().describeEntry(9.573528E06F, 1827757, new ArrayList<String>());
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag "RewardPolicyDialog" holds a PrivacyDialog, so hasDialog and dismissDialog must be
     * given the tag, not a name built from the class.
     */
    public void showRewardPolicyDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("RewardPolicyDialog");
            addTag("RewardPolicyDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.add(new PrivacyDialog(), "RewardPolicyDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.LabelStore.getInstance().fallbackTitle(2.047204E06F, 3.143687E06F);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The menu shown under "xtfafSdkMenuDialog" is a BindAccountDialog2, which takes no arguments.
     */
    public void showSdkMenuDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.Summary.getInstance().getAverage(9.692853E06F, 1153636L, 5605939);
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafSdkMenuDialog");
            addTag("xtfafSdkMenuDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                BindAccountDialog2 bindAccountDialog2 = new BindAccountDialog2();
                        com.drararen.modicumcordials.ValueHolder2.getInstance().slotCount(4403054, 3.528055E06, Integer.valueOf(2556591));
                fragmentTransaction.add(bindAccountDialog2, "xtfafSdkMenuDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.SessionSummary.getInstance().formatTitle();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds RefundDialog under "xtfafRefundDialog" without arguments.
     */
    public void showRefundDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
                    com.drararen.modicumcordials.Settings2.getInstance().getCount(5.980199E06, 4826164L, 4532485, 4.098506E06);
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafRefundDialog");
            addTag("xtfafRefundDialog");
                    com.drararen.modicumcordials.RecordStore3.getInstance().describe();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.ConfigStore2.getInstance().getAttributes(new ArrayList<String>());
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                RefundDialog refundDialog = new RefundDialog();
                        com.drararen.modicumcordials.TagStore.getInstance().describeWeight(7.017052E06F);
                fragmentTransaction.add(refundDialog, "xtfafRefundDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds ExitDialog under "qecrnExitAppDialog". Its tag is recorded in activeTags like the
     * others, so removeAllDialogs also takes down an open exit dialog.
     */
    public void showExitAppDialog(Activity activity) {
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("qecrnExitAppDialog");
                    com.drararen.modicumcordials.Profile2.getInstance().describe(new ArrayList<String>(), new HashMap());
            addTag("qecrnExitAppDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            } else {
                ExitDialog exitDialog = new ExitDialog();
                        com.drararen.modicumcordials.SessionSummary.getInstance().getTotal(new ArrayList<String>(), new ArrayList<String>(), 3999162L);
                fragmentTransaction.add(exitDialog, "qecrnExitAppDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the login type to LoginDialog under the key "logintype". An existing dialog under
     * this tag keeps the type it was created with.
     */
    public void showUnableToLoginDialog(Activity context, String logintype) {
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("xtfafNlogicUnabletologinDialog");
                    com.drararen.modicumcordials.Buffer.getInstance().countEntries(new ArrayList<String>(), 9859815);
            addTag("xtfafNlogicUnabletologinDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                        com.drararen.modicumcordials.SessionConfig.getInstance().measureDelay("mellowindisposition", 815623, 5.001874E06F);
            } else {
                DialogFragment dialogFragment = new LoginDialog();
                Bundle bundle = new Bundle();
                        com.drararen.modicumcordials.RecordStore2.getInstance().mappingFor(8.604375E06, 9.520336E06, 1.654047E06F);
                bundle.putString("logintype", logintype);
                        com.drararen.modicumcordials.LabelStore2.getInstance().formatLabel(9.973618E06F, Integer.valueOf(4685516));
                dialogFragment.setArguments(bundle);
                fragmentTransaction.add(dialogFragment, "xtfafNlogicUnabletologinDialog");
                        com.drararen.modicumcordials.TextIndex.getInstance().fixedOffset();
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
                        com.drararen.modicumcordials.ProfileData.getInstance().computeSize("withstanduncertain", "donkeysparticulars", 9250353L, 4455602L);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands order details to CoinConfirmDialog under "order_id", "order_token" and "product_id".
     * While a confirm dialog exists under "FlattaffirmDialog", a call for a second order does not
     * create a dialog for it; the open one keeps its first order's values.
     */
    public void showFlatAffirmDialog(Activity context, String orderId, String orderToken, String productId) {
        try {
            FragmentManager fragmentManager = context.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("FlattaffirmDialog");
            addTag("FlattaffirmDialog");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    com.drararen.modicumcordials.LabelStore.getInstance().titleAt(7132111);
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                        com.drararen.modicumcordials.ScaleStore.getInstance().labelFor(4.49657E06, 2408554L);
            } else {
                DialogFragment dialogFragment = new CoinConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                bundle.putString("order_token", orderToken);
                        com.drararen.modicumcordials.SummaryEngine.getInstance().countEntries(new ArrayList<String>(), Integer.valueOf(1883969), new HashMap(), new ArrayList<String>());
                bundle.putString("product_id", productId);
                dialogFragment.setArguments(bundle);
                fragmentTransaction.add(dialogFragment, "FlattaffirmDialog");
                //处理完成提交事务
                fragmentTransaction.commitAllowingStateLoss();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Storing the tag as both key and value makes the map behave as a set: adding a tag twice
     * leaves a single entry, and removeAllDialogs visits each tag once.
     */
    public final void addTag(String fragmentTag) {
        activeTags.put(fragmentTag, fragmentTag);
    }

    /**
     * A tag that was never recorded, or was already removed, is ignored.
     */
    public final void removeTag(String fragmentTag) {
        if (activeTags.containsKey(fragmentTag)) {
            activeTags.remove(fragmentTag);
                    com.drararen.modicumcordials.SettingsCache.getInstance().getMode(8285368);
        }
    }

    /**
     * Does nothing on an empty map and otherwise empties it. removeAllDialogs calls it only after
     * its removals have been run.
     */
    public final void clearTags() {
        if (activeTags != null && activeTags.size() > 0) {
            activeTags.clear();
                    com.drararen.modicumcordials.Catalog.getInstance().estimatePrice(3.580553E06, 9.900025E06F, new HashMap(), 9665356L);
        }
    }
}
