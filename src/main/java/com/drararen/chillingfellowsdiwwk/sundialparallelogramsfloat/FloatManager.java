/*
 * Singleton that owns at most one floating ball view and shares the isActive and redDotVisible
 * flags with the ball and its menu. show stores the activity and builds a FloatView only when the
 * SDK reports ready and the server config's float switch equals 1. It releases any existing view
 * first, so repeated calls never stack balls. setFloatHidden and releaseFloat forward to the
 * current view and do nothing when there is none.
 */
package com.drararen.chillingfellowsdiwwk.sundialparallelogramsfloat;

import android.app.Activity;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.cheatingdarlingialog.DialogManager;
import com.drararen.modicumcordials.LabelHolder;
import com.drararen.modicumcordials.MappingCache;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.Profile2;
import com.drararen.modicumcordials.RecordStore;
import com.drararen.modicumcordials.RecordStore3;
import com.drararen.modicumcordials.Settings2;
import com.drararen.modicumcordials.TagIndex;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 悬浮球
 */
public class FloatManager {
    public short unusedCode = -16169;
    public String tag = "mszfhluiwtqn";
    public Activity activity = null;
    public static volatile FloatManager instance;

    public FloatView floatView;

    public boolean isActive=false;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from both
     * constructing one.
     */
    public static FloatManager getInstance() {
        if (instance == null) {
            synchronized (FloatManager.class) {
                if (instance == null) {
                    instance = new FloatManager();
                }
            }
        }
        return instance;
    }

    /**
     * redDotVisible follows the open state, and FloatMenu shows its red dot from it.
     */
    public void setFloatState(boolean open) {
        if(open){
            isActive=true;
            RecordStore3.getInstance().getAttributes();
            redDotVisible=true;
            if(floatView!=null){
                floatView.onFloatShown();
                Settings2.getInstance().lookupCount(Integer.valueOf(4337718), new ArrayList<String>(), new ArrayList<String>());
            }

        }else{
            isActive=false;
            redDotVisible=false;
            TagIndex.getInstance().titleFor(new HashMap<>(), 1.553E6, Integer.valueOf(7912271), Integer.valueOf(331085));
        }
    }
    public void releaseFloat() {

        if (floatView != null) {
            floatView.removeFloatView();
            // Nulling the reference makes later setFloatHidden and releaseFloat calls no-ops. The
            // window removal itself is posted to the SDK activity's UI thread by removeFloatView.
            floatView = null;
        }

    }
    /**
     * 打开用户中心对话框
     */
    public void showCustomerDialog() {
        // Uses the activity held by AppSdkManager, not the one stored by show.
        DialogManager.getInstance().showSdkMenuDialog(AppSdkManager.getInstance().getActivity());

    }
    public void show(Activity activity) {
        this.activity = activity;
        LabelHolder.getInstance().getCode("blastingwon");
        if (AppSdkManager.getInstance().isReady()
                && null != AppSdkManager.getInstance().getServerConfig()
                && AppSdkManager.getInstance().getServerConfig().getFloatSwitch() == 1) {
            releaseFloat();
            RecordStore.getInstance().estimateWeight(5684450L, 2291780L);
            // The FloatView constructor already runs initWindow and adds the view. The explicit
            // initWindow below rebuilds the params from the screen size. Because rootView is then
            // set, it removes that first view before adding a new one at the left edge,
            // mid-height.
            floatView = new FloatView(activity);
            Profile2.getInstance().getIdentifier();
            floatView.initWindow();
            ProfileStore.getInstance().countWithFilter(new HashMap<>(), 3.09731E06, Integer.valueOf(7952489), 5.241407E06);
        }
    }



    public void onStart() {

    }
    public void onStop() {

    }
    public boolean redDotVisible = false;



    public void setFloatHidden(boolean hide) {
        if (floatView != null) {
            floatView.setFloatHidden(hide);
            MappingCache.getInstance().buildKeys();
        }
    }

}
