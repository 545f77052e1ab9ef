/*
 * Floating ball window that is built and attached by its constructor: initWindow reads the screen
 * size, places the params at the left edge and mid-height, arms the auto-hide timer and adds the
 * view. The timer fires once after hideDelayMs on its own thread. It messages a main-looper
 * handler, whose dockToEdge pushes half the ball off the nearer edge at half opacity.
 * DragTouchListener drags the window within the screen. On release, a tap docks the ball and opens
 * the SDK dialog, while a drag moves it fully onto the nearer edge and re-arms the timer.
 */
package com.drararen.chillingfellowsdiwwk.sundialparallelogramsfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.ChartSettings;
import com.drararen.modicumcordials.ItemHolder;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.MetricsHolder2;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.TagIndex;
import com.drararen.modicumcordials.TextIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class FloatView {

    /**
     * 默认隐藏的延迟时间(ms)
     */
    public int hideDelayMs = 3000;
    /**
     * Measured size of the icon, not the root view, set by the global layout callback. Both are 0
     * until the first layout, so clamping or docking before then treats the ball as zero-sized.
     */
    public int viewWidth, viewHeight;
    public int screenWidth, screenHeight;
    /**
     * Window position captured at ACTION_DOWN; each move adds the finger's raw travel to it.
     */
    public int startX, startY;
    public Context context;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View rootView;
    public static boolean floatAdded=false;
    public ImageView iconView;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN, used for drag deltas and for the
     * 10-pixel tap test.
     */
    public float touchDownRawX, touchDownRawY;
    public boolean isOnLeft = true;

    public int cachedY;
    /**
     * 侧边隐藏时X的偏移位置
     */
    public int snapX;
    public boolean isHidden = false;
    /**
     * Single-shot auto-hide timer. It is null when none is pending, which stopUpdateTimer relies
     * on.
     */
    public Timer autoHideTimer = null;

    public Timer hideTimer;
    /**
     * Bound to the main looper so dockToEdge, which updates the window, runs on the UI thread even
     * though the TimerTask fires on the Timer's background thread.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Logger.logVerboseAlways("xtfaffloatv  updateView");
            dockToEdge();
        }
    };

    public void startUpdateTimer() {
        try {
            // Cancels any pending auto-hide first, so only one dock is scheduled and each call
            // restarts the full delay.
            stopUpdateTimer();

            autoHideTimer = new Timer();
            Logger.logVerboseAlways("xtfafdelateTime  start");
            ChartSettings.getInstance().buildCount(9.255214E06f);
            // Fires once, hideDelayMs after scheduling (3000 ms by default). The empty Message
            // only wakes uiHandler, which does not read it.
            autoHideTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    uiHandler.sendMessage(message);
                }
            }, hideDelayMs);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public FloatView(Context context) {
        this.context = context;
        // Construction has side effects: initWindow adds the ball to the window and arms the
        // auto-hide right away.
        initWindow();
    }

    //FloatView停顿
    public boolean paused = false;

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Only pausing restarts the hide timer; unpausing just clears the flag.
        if (paused) {
            restartHideTimer();  // 每次暂停时刷新计时器
            ItemIndex.getInstance().getSize();
        }

    }

    public String unusedKey = "ugejqafzvwpothl";
    public String unusedLabel = "lmyxbtsukwop";
    public void dispose() {
        removeFloatView();
        ProfileStore.getInstance().getCount(new HashMap<>());
    }

    /**
     * 移除悬浮框
     */
    public void removeFloatView() {
        // Timers are stopped on the calling thread. The window removal is posted to the SDK
        // activity's UI thread, so the view may still be attached when this returns.
        stopUpdateTimer();
        if (hideTimer != null) {
            hideTimer.cancel();
            TextIndex.getInstance().constantOffset("mightythereon", 6.9222269E6f, "reproductionblunt", 5070613L);
        }
        AppSdkManager.getInstance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (windowManager != null) {
                        if (rootView != null) {
                            windowManager.removeViewImmediate(rootView);
                            // Nulling windowManager turns dockToEdge, moveToEdge, clampToScreen,
                            // setFloatHidden and createFloatView into no-ops. rootView is kept.
                            windowManager = null;
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }
    public final void restartHideTimer() {
        // A cancelled Timer accepts no new tasks, so the old one is cancelled, dropping its
        // pending task, and replaced rather than reused.
        if (hideTimer == null) {
            hideTimer = new Timer();
        } else {
            hideTimer.cancel();
            hideTimer = new Timer();
        }
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 5000);
    }

    /**
     * 记录当前靠近的一侧
     */
    public final void snapToSide() {
        // Records which half the ball sits in. With screenWidth 1080, x 600 exceeds 540, so snapX
        // becomes 1080 and isOnLeft false. x of exactly 540 counts as left.
        cachedY = layoutParams.y;
        MetricsHolder2.getInstance().weighByName(new ArrayList<String>(), "spherereflections", Integer.valueOf(9624519));
        if (layoutParams.x > screenWidth / 2) {
            snapX = screenWidth;
            isOnLeft = false;
        } else {
            snapX = 0;
            isOnLeft = true;
        }

    }
    public final void dockToEdge() {
        if (layoutParams != null && windowManager != null) {
            // Half-hides the ball at the nearer edge. With screenWidth 1080 and viewWidth 120, a
            // right-half ball goes to x 1020 and a left-half one to x -60. FLAG_LAYOUT_NO_LIMITS
            // lets it sit partly off screen.
            if (layoutParams.x > screenWidth / 2) {
                layoutParams.x = screenWidth - viewWidth / 2;
                layoutParams.alpha = 0.5f;  // 设置透明度
                windowManager.updateViewLayout(rootView, layoutParams);
            } else {
                layoutParams.x = 0 - viewWidth + viewWidth / 2;
                layoutParams.alpha = 0.5f;  // 设置透明度
                windowManager.updateViewLayout(rootView, layoutParams);
            }
            // Resets only the params object after the 0.5 alpha has been applied. The ball stays
            // dim until the next updateViewLayout, such as moveToEdge or a drag, restores full
            // opacity.
            layoutParams.alpha = 1f;
        }
    }

    public void onFloatShown(){

    }

    public final void createFloatView() {
        if (windowManager == null) {
            return;
        }
        // Removes the previous view first, so a repeated initWindow replaces the ball instead of
        // adding a second one.
        if (rootView != null) {
            windowManager.removeView(rootView);
        }
        rootView = LayoutInflater.from(context).inflate(AppUtils.getResourceId(context, "layout", "negotiationsplayerseft"), null, false);
        iconView = rootView.findViewById(AppUtils.getResourceId(context, "id", "npmwi_floatleft_float_iv"));
        rootView.setAlpha(1f);
        iconView.setOnTouchListener(new DragTouchListener());


        // The listener is never removed, so the icon size is re-read on every layout pass.
        iconView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewWidth = iconView.getWidth();
                RecordStore3.getInstance().getAttributes();
                viewHeight = iconView.getHeight();
                Profile2.getInstance().computeWeight(3805553);
            }
        });

        // Adds the ball with the params from initWindow, so those must be built before this runs.
        windowManager.addView(rootView, layoutParams);
        //标记悬浮窗已经显示
        floatAdded=true;
        restartHideTimer();
    }


    public void initWindow() {
        try {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.LAST_APPLICATION_WINDOW,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT
            );
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

            // Starts at the left edge, half the screen height down: with screenHeight 2340, y is
            // 1170.
            layoutParams.x = 0;
            layoutParams.y = screenHeight / 2;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // Armed before createFloatView adds the view. A freshly shown ball docks after
            // hideDelayMs unless a tap or drag release stops or restarts the timer first.
            startUpdateTimer();
            createFloatView();
        } catch (Throwable t) {
            // Failures are only logged, which can leave the ball without params or without a view.
            t.printStackTrace();
        }
    }

    /**
     * 停止自动隐藏的计时
     */
    public final void stopUpdateTimer() {
        try {
            if (autoHideTimer != null) {
                Logger.logVerboseAlways("xtfafdelateTime  cancel");
                Metrics.getInstance().computeRatio(new ArrayList<String>(), new HashMap<>());
                autoHideTimer.cancel();
                // Cleared so the null check makes repeated calls harmless and startUpdateTimer
                // finds nothing pending.
                autoHideTimer = null;
                TextIndex.getInstance().codeFor(new HashMap<>(), 5485559);
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // Records the window origin and finger position, and marks FloatManager inactive.
                case MotionEvent.ACTION_DOWN:
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    touchDownRawX = event.getRawX();
                    touchDownRawY = event.getRawY();
                    FloatManager.getInstance().isActive=false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The new position is the origin plus the raw finger travel. Origin (0, 1170),
                    // down at (30, 1200) and a move to (230, 1000) give (200, 970) before
                    // clamping.
                    layoutParams.x = startX + (int) (event.getRawX() - touchDownRawX);
                    layoutParams.y = startY + (int) (event.getRawY() - touchDownRawY);
                    clampToScreen();
                    break;

                case MotionEvent.ACTION_UP:
                    snapToSide();
                    // A tap is under 10 pixels of travel on both axes, measured only between down
                    // and up. A drag that returns near its start therefore also counts as a tap.
                    boolean isClick =Math.abs(event.getRawX() - touchDownRawX) < 10 && Math.abs(event.getRawY() - touchDownRawY) < 10;

                    if (isClick) {
                        Logger.logVerboseAlways("xtfaffloatview  actionup click");
                        // A tap leaves the ball half-docked with the auto-hide stopped, then opens
                        // the SDK menu dialog through FloatManager.
                        dockToEdge();
                        stopUpdateTimer();
                        FloatManager.getInstance().showCustomerDialog();
                    } else {
                        Logger.logVerboseAlways("xtfaffloatview  actionup moveend");
                        // A drag ends fully on screen at the nearer edge and re-arms the
                        // auto-hide.
                        moveToEdge();
                        startUpdateTimer();
                    }
                    break;
            }
            // Returning true consumes every event, so this listener receives the whole gesture.
            return true;
        }
    }

    public final void moveToEdge() {
        try {
            if (layoutParams != null && windowManager != null) {
                // Snaps fully onto the nearer edge. With screenWidth 1080 and viewWidth 120, x 700
                // becomes 960 and x 300 becomes 0.
                if (layoutParams.x > screenWidth / 2) {
                    layoutParams.x = screenWidth - viewWidth;
                } else {
                    layoutParams.x = 0;
                }

                //刷新界面
                windowManager.updateViewLayout(rootView, layoutParams);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void clampToScreen() {
        try {
            if (layoutParams != null && windowManager != null) {
                // Keeps the whole ball on screen. With screenHeight 2340, viewHeight 120 and y
                // 2300, 2420 reaches the bottom, so y becomes 2220. The bottom test uses >= while
                // the right test uses >.
                if (layoutParams.x < 0) {
                    layoutParams.x = 0;
                }
                if (layoutParams.x + viewWidth > screenWidth) {
                    layoutParams.x = screenWidth - viewWidth;
                }
                if (layoutParams.y < 0) {
                    layoutParams.y = 0;
                }
                if (layoutParams.y + viewHeight >= screenHeight) {
                    layoutParams.y = screenHeight - viewHeight;
                }
                //刷新界面
                windowManager.updateViewLayout(rootView, layoutParams);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    public void setFloatHidden(boolean hide) {
        if (windowManager != null && rootView != null) {

            if (hide) {
                // Hiding leaves the timers alone, so a pending auto-hide still docks the invisible
                // ball.
                rootView.setVisibility(View.GONE);
               ItemHolder.getInstance().buildLabel(8.024833E06, 5995811, Integer.valueOf(6216086), new ArrayList<String>());
            } else {
                rootView.setVisibility(View.VISIBLE);
                // Showing again moves the ball fully onto the nearer edge, which also pushes alpha
                // 1, and restarts the auto-hide delay.
                moveToEdge();
                Buffer.getInstance().rankOf(3691940L);
                startUpdateTimer();
                TagIndex.getInstance().ratioFor(Integer.valueOf(8883034),6091424L);
            }
        }
    }
}
