/*
 * Shows a centered toast for a result message. When the code is -2, the message is replaced by an
 * app string resource. Any failure inside the try block is caught and printed, so it is not passed
 * to the caller.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.content.Context;
import android.text.TextUtils;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AccountInfo;
import com.app.sdk.util.AppUtils;

public class ToastUtil {


    public static void showMessageByType(Context context, int code, String msg){
        // This check runs before the -2 substitution, so a -2 code with an empty msg shows
        // nothing.
        if(TextUtils.isEmpty(msg)){
            return;
        }
        try {
            String toastMsg = msg;
            if (code == -2) {
                toastMsg = AppSdkManager.getInstance().getApplication().getString(
                        AppUtils.getResourceId(AppSdkManager.getInstance().getApplication(), "string",
                                "osmfqbulijtcednyzxrkhpgwa"));
            }
            com.app.sdk.util.ToastUtil.showCenteredToast(context, toastMsg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void showAccountMessage(Context context,AccountInfo accountInfo){
        if(null == accountInfo){
            return;
        }
        try {
            String toastMsg = accountInfo.getMsg();
            if (accountInfo.getCode() == -2) {
                toastMsg = AppSdkManager.getInstance().getApplication().getString(
                        AppUtils.getResourceId(AppSdkManager.getInstance().getApplication(), "string",
                                "osmfqbulijtcednyzxrkhpgwa"));
            }
            // Here the check comes after the substitution, so for code -2 the resource text is
            // shown even when the account message is empty.
            if(TextUtils.isEmpty(toastMsg)){
                return;
            }
            com.app.sdk.util.ToastUtil.showCenteredToast(context, toastMsg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
