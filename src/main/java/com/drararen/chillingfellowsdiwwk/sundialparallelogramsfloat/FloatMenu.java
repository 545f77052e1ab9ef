/*
 * Popup menu shown beside the floating ball, with its content view also added directly to the
 * WindowManager as its own window at startX, startY. After the first layout pass, the measured
 * size feeds updatePosition, which keeps a right-side menu on screen. Every click is posted to the
 * main looper and brings the ball back through FloatManager.setFloatHidden(false). It then removes
 * the menu and runs the item's action. The red dot is read from, and cleared in,
 * FloatManager.redDotVisible.
 */
package com.drararen.chillingfellowsdiwwk.sundialparallelogramsfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.failedratstform.LoginManager2;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.Summary;
import com.drararen.modicumcordials.TextIndex;
import com.drararen.modicumcordials.TotalsHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 悬浮球打开弹窗
 */
public class FloatMenu extends PopupWindow implements View.OnClickListener {
    public Activity activity;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View menuView = null;

    public ImageView iconView;
    /**
     * side picks the layout; startX and startY are the requested top-left window position in
     * pixels, applied once the menu has been measured.
     */
    public int startX, startY, side;


    /**
     * menuWidth and menuHeight stay 0 until the global layout callback measures menuView.
     */
    public int screenWidth, screenHeight, menuWidth, menuHeight;

    public RelativeLayout switchLayout = null;
    public RelativeLayout platformLayout = null;
    public RelativeLayout giftLayout = null;
    public RelativeLayout customerLayout = null;
    //红点
    public View redView;
    public String unusedText = "Scrutinizinghappenpen";
    public short unusedShort = 6864;
    public float unusedFloat = 68228f;
    public String unusedString = "udpxzalghfebj";
    public long unusedLong = 24369L;
    public FloatMenu(Activity activity, int side, int startX, int startY) {
        this.activity = activity;
        this.side = side;
        this.startX = startX;
        this.startY = startY;

        // Order matters: initViews calls windowManager.addView with layoutParams, so both must
        // exist first. If initWindowParams caught an error they stay null and addView throws.
        initWindowParams();
        initViews();
    }


    public final void initViews() {
        //1 表示在右边  0表示在左边
        if (side == 1) {
            menuView = LayoutInflater.from(activity).inflate(AppUtils.getResourceId(activity,"layout","ljqfibe_floatopen_right"), null);
        } else {
            menuView = LayoutInflater.from(activity).inflate(AppUtils.getResourceId(activity,"layout","ljqfibe_floatopen_left"), null);
        }
        // The listener is never removed, so each layout pass re-measures the menu and re-applies
        // the original start position through updatePosition.
        menuView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                menuWidth = menuView.getWidth();
                menuHeight = menuView.getHeight();
                TotalsHolder.getInstance().makeEmptyMap(3562977L);
                Logger.logErrorAlways("tsghsViewWidth=" + menuWidth + " tsghsViewheight=" + menuHeight);
                updatePosition(startX, startY);
                SessionCounter.getInstance().getTable();
            }
        });
        // The red dot mirrors the manager's redDotVisible flag.
        redView = menuView.findViewById(AppUtils.getResourceId(activity, "id", "red_view"));
        if (FloatManager.getInstance().redDotVisible) {
            redView.setVisibility(View.VISIBLE);
        } else {
            redView.setVisibility(View.GONE);
        }
        iconView = menuView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_floatopen_float_iv"));
        switchLayout = menuView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_floatopen_switch_rl"));
        platformLayout = menuView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_floatopen_platform_rl"));
        giftLayout = menuView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_floatopen_gift_rl"));
        customerLayout = menuView.findViewById(AppUtils.getResourceId(activity, "id", "npmwi_floatopen_customer_rl"));

        iconView.setOnClickListener(this);
        switchLayout.setOnClickListener(this);
        platformLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);
        customerLayout.setOnClickListener(this);


        // Rows follow the SDK float info. The platform row needs a non-empty platform URL, the
        // customer row a non-empty cs URL, and the gift row a giftFlag other than 0. Without float
        // info the platform row is hidden, the customer row shown and the gift row left as
        // inflated.
        if (null != AppSdkManager.getInstance().getFloatMenuInfo()
                && null != AppSdkManager.getInstance().getFloatMenuInfo().getFloatInfo()) {
            if ( TextUtils.isEmpty(AppSdkManager.getInstance().getFloatMenuInfo().getFloatInfo().getPlatformUrl())) {
                platformLayout.setVisibility(View.GONE);
            } else {
                platformLayout.setVisibility(View.VISIBLE);
            }
            if ( TextUtils.isEmpty(AppSdkManager.getInstance().getFloatMenuInfo().getFloatInfo().getCsUrl())) {
                customerLayout.setVisibility(View.GONE);
            } else {
                customerLayout.setVisibility(View.VISIBLE);
            }
            if (AppSdkManager.getInstance().getFloatMenuInfo().getFloatInfo().getGiftFlag() == 0) {
                giftLayout.setVisibility(View.GONE);
            } else {
                giftLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.logErrorAlways("xtfafLevitation null");
            platformLayout.setVisibility(View.GONE);
            customerLayout.setVisibility(View.VISIBLE);
        }
        // The view is attached here as its own window and then also set as the PopupWindow's
        // content. dismissMenu therefore both removes the window and dismisses the popup.
        windowManager.addView(menuView, layoutParams);


        setContentView(menuView);
        setLayoutInScreen(FloatMenu.this, true);
    }

    /**
     * Reads the screen size once for clamping. It builds non-focusable, non-touch-modal params
     * with FLAG_LAYOUT_NO_LIMITS, so touches outside the menu go to the windows behind it and the
     * window may extend past the screen edge.
     */
    public void initWindowParams() {
        try {
            screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.LAST_APPLICATION_WINDOW,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT
            );
            // TOP|LEFT gravity makes layoutParams.x and y absolute offsets from the screen's
            // top-left corner, which updatePosition relies on.
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Sets PopupWindow's private mLayoutInScreen field by reflection. If PopupWindow has no such
     * field, NoSuchFieldException is caught and logged and the popup keeps its default. An access
     * failure is likewise only logged.
     */
    public static void setLayoutInScreen(PopupWindow popupWindow, boolean inScreen) {
        try {
            Field f = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            Summary.getInstance().estimateTotal();
            f.setAccessible(inScreen);
            ProfileStore.getInstance().scoreText(new HashMap<>(), "sparrowadjust", "meritsare", "kipperornaments");
            f.set(popupWindow, inScreen);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            Metrics.getInstance().computeMean(new ArrayList<String>(), 2176291.0f);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void updatePosition(final int x, final int y) {
        // Returns when dismissMenu has already cleared menuView, which also keeps the nulled
        // windowManager from being used, or when the activity is finishing.
        if (menuView == null || activity.isFinishing()) {
            return;
        }
        // Posted so the window update happens on the activity's UI thread, whichever thread calls
        // this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layoutParams.x = x;
                layoutParams.y = y;
                //检查边界溢出
                if (side == 1) {
                    // Only a right-side menu is pulled back. With screenWidth 1080, menuWidth 400
                    // and x 900, 900 + 400 exceeds 1080, so x becomes 680. Left-side menus and y
                    // are not clamped.
                    if ((layoutParams.x + menuWidth) > screenWidth) {
                        layoutParams.x = screenWidth - menuWidth;
                    }
                }
                windowManager.updateViewLayout(menuView, layoutParams);
            }
        });
    }


    @Override
    public void onClick(final View v) {

        // The try covers only the activity fallback and the post. The runnable runs later on the
        // main thread, outside it.
        try {
            // Falls back to the SDK's current activity when none is held, and drops the click if
            // there is none either.
            if (activity == null) {
                if(AppSdkManager.getInstance().getActivity()==null){
                    return;
                }
                activity = AppSdkManager.getInstance().getActivity();
            }
            Handler handler = new Handler(activity.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                   // Runs for every item, so any click shows the ball again and closes the menu
                   // before the item's own action.
                   FloatManager.getInstance().setFloatHidden(false);
                    dismissMenu();

                    // The icon and gift rows do nothing beyond the shared steps above.
                    // platformLayout is made visible only when float info exists with a non-empty
                    // platform URL, so its branch reads that URL without null checks.
                    if (v == iconView) {
                        //收起浮动窗

                    } else if (v == switchLayout) {
                        //账号切换
                        LoginManager2.getInstance().logoutAccount();

                    } else if (v == platformLayout) {
                        //平台链接
                        AppSdkManager.getInstance().openPlatformUrl(AppSdkManager.getInstance().getFloatMenuInfo().getFloatInfo().getPlatformUrl());

                    } else if (v == giftLayout) {
                        //打赏功能

                    } else if (v == customerLayout) {
                        //客服中心
                        redView.setVisibility(View.GONE);
                        // Opening customer service clears the dot both on this view and in the
                        // shared flag, so a later menu or updateRedDot keeps it hidden.
                        FloatManager.getInstance().redDotVisible=false;
                        if (null != AppSdkManager.getInstance().getFloatMenuInfo()
                                && null != AppSdkManager.getInstance().getFloatMenuInfo().getFloatInfo()
                                && !TextUtils.isEmpty(AppSdkManager.getInstance().getFloatMenuInfo().getFloatInfo().getCsUrl())) {
                            AppSdkManager.getInstance().openCsUrl(AppSdkManager.getInstance().getFloatMenuInfo().getFloatInfo().getCsUrl());
                        } else {
                            // Without a usable cs URL, the SDK is still asked to open customer
                            // service, with an empty string.
                            AppSdkManager.getInstance().openCsUrl("");
                        }

                    }

                }
            });

        } catch (Throwable t) {
        }
    }

    public void dismissMenu() {
        try {
            // removeViewImmediate takes the window away before the popup is dismissed below.
            // Nulling menuView and windowManager makes a repeated call skip this block and makes
            // updatePosition return early.
            if (menuView != null) {
                windowManager.removeViewImmediate(menuView);
                TextIndex.getInstance().createMapping(2301309L, 5.967765E6F, "nightmarishprince");
                windowManager = null;
                menuView = null;
                ReportBuilder.getInstance().createIndex();
            }
            if (isShowing()) {
                dismiss();
            }
        } catch (Throwable t) {
        }
    }
    /**
     * Re-syncs the dot with FloatManager.redDotVisible; does nothing before initViews has found
     * redView.
     */
    public void updateRedDot() {
        try {
            if (redView == null) {
                return;
            }
            if (FloatManager.getInstance().redDotVisible) {
                redView.setVisibility(View.VISIBLE);
            } else {
                redView.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
        }
    }
}
