/*
 * Shows each dialog built on this base full screen, with no title and no way to cancel it except
 * through its own handling. onCreateView inflates the layout that the subclass names in
 * getLayoutName, making the window transparent and untitled. It then keeps the status bar hidden,
 * wires the back key and the touch-to-hide-keyboard handling, and finally passes the inflated view
 * to initViews. onAttach stores the host activity in a public field that subclasses use in their
 * own code.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.app.sdk.util.AppUtils;

import java.lang.reflect.Method;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Sets the fullscreen flag once, then sets it again on every system UI visibility change, so
     * the status bar is hidden again whenever the system brings it back.
     */
    public final void hideSystemUi(final Dialog dlg) {
        dlg.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        dlg.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dlg.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        });
    }
    /**
     * Needs an existing dialog window, so it is only called from onCreateView. On each ACTION_DOWN
     * the keyboard is hidden only when some view in the dialog has focus and a window token.
     */
    public final void hideKeyboardOnTouch() {
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the touch unconsumed, so the views under the finger still
                // get it.
                return false;
            }
        });
    }
    /**
     * Null until onAttach runs.
     */
    public  Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    public abstract void initViews(View view);

    public abstract String getLayoutName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View view = inflater.inflate(AppUtils.getResourceId(getActivity(), "layout", getLayoutName()), container);
        // A transparent background, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must come before the dialog's content is set, which DialogFragment
        // does only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        hideSystemUi(getDialog());
        // With cancel disabled, neither the back key nor an outside touch closes the dialog on its
        // own; the key listener below handles back instead.
        this.setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                Log.d("KEYCODE_BACK",StringBuilderFactory.create("KEYCODE_BACK ").append(event.getKeyCode()).toString());
                // Acting only on ACTION_UP dismisses once per press; the matching ACTION_DOWN
                // falls through and returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Allowing state loss avoids an exception if the back key arrives after the
                    // activity saved its state.
                    dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
        });
        hideKeyboardOnTouch();
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * Reads the "qemu.hw.mainkeys" system property through reflection on the hidden
     * SystemProperties class. Returns null if the class or method can't be found or the call
     * throws.
     */
    public static String getMainKeysProperty() {
        String result = null;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("get", new Class[]{String.class});
            method.setAccessible(true);
            result = (String) method.invoke(null, new Object[]{"qemu.hw.mainkeys"});
            return result;
        } catch (Throwable e) {
            return result;
        }
    }
}
