/*
 * Bridges Unity game scripts and PlatformSdk on Android. onCreate stores this activity in a static
 * field and starts the SDK with a callback that turns init, login, account-switch and bind results
 * into JSON and sends them to the SDKCallBack method of the Unity object SDKManager. Each
 * lifecycle override calls super first and then the matching SDK hook. The public capitalized
 * methods take a JSON string from Unity, read fields with optString, fill SDK info objects and
 * call the SDK. They all use the static instance, so they rely on onCreate having run.
 */
package com.bratavik.gp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.drararen.deluxetroopsgfrgx.ServiceInfo;
import com.drararen.deluxetroopsgfrgx.RoleInfo;
import com.drararen.deluxetroopsgfrgx.PlatformSdk;
import com.drararen.deluxetroopsgfrgx.InitCallback;
import com.drararen.deluxetroopsgfrgx.LoginResult;
import com.drararen.deluxetroopsgfrgx.PayInfo;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity activity that forwards lifecycle, result and permission callbacks to PlatformSdk and
 * reports SDK events back to Unity as JSON with "module" and "func" keys, plus "data" where there
 * is a payload.
 */
public class MyActivity extends UnityPlayerActivity {
    /**
     * Static reference set in onCreate; every SDK call and clipboard access below goes through it
     * rather than through this.
     */
    public static MyActivity myActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myActivity = this;
        // myActivity is assigned before init, so the callbacks and the Unity-invoked methods see a
        // non-null instance.
        PlatformSdk.getInstance().init(myActivity, new InitCallback() {
            @Override
            public void onInitResult(boolean success) {
                // Only success is reported; a failed init sends no message, so Unity receives
                // nothing in that case.
                if (success) {
                    try{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("module","Platform");
                        jsonObject.put("func","SDKInitSuccess");
                        UnityPlayer.UnitySendMessage("SDKManager","SDKCallBack",jsonObject.toString());
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLoginSuccess(LoginResult loginInfo) {
                try {
                    // Payload built as its own object; isNew becomes the string "1" or "0", not a
                    // JSON boolean.
                    JSONObject data = new JSONObject();
                    data.put("userId", loginInfo.getUserId());
                    data.put("token", loginInfo.getToken());
                    data.put("isNew", loginInfo.isNewUser() ? "1" : "0");

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("module","Platform");
                    jsonObject.put("func","LoginSuccess");
                    // data is stored as a string rather than a nested object, so Unity must parse
                    // the outer JSON and then parse data again, e.g.
                    // {"module":"Platform","func":"LoginSuccess","data":"{\"userId\":...}"}.
                    jsonObject.put("data",data.toString());
                    UnityPlayer.UnitySendMessage("SDKManager","SDKCallBack",jsonObject.toString());
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSwitchAccountResult() {
                try {
                    // No data field here; the func name alone tells Unity that the account
                    // changed.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("module","Platform");
                    jsonObject.put("func","SwitchAccount");
                    UnityPlayer.UnitySendMessage("SDKManager","SDKCallBack",jsonObject.toString());
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBindAccountResult(boolean result) {
                try{
                    JSONObject data = new JSONObject();
                    // The bind outcome uses the same "1"/"0" string convention as isNew.
                    data.put("isBind", result?"1":"0");
                    JSONObject json = new JSONObject();
                    json.put("module","Platform");
                    json.put("func","BindAccount");
                    json.put("data",data.toString());
                    UnityPlayer.UnitySendMessage("SDKManager","SDKCallBack",json.toString());
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("this","onDestroy");
        // super.onDestroy runs first, and then the SDK is told about the same activity.
        PlatformSdk.getInstance().onDestroy(myActivity);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("this","onActivityResult");
        // Forwarding lets the SDK handle results of activities it started, such as login or
        // payment screens.
        PlatformSdk.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PlatformSdk.getInstance().onRestart(myActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("this","onPause");
        PlatformSdk.getInstance().onPause(myActivity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlatformSdk.getInstance().onStop(myActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("this","onResume");
        PlatformSdk.getInstance().onResume(myActivity);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PlatformSdk.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * rawJson is not read; the parameter exists so that Unity can call every bridge method with a
     * string.
     */
    public void OpenLoginPlatform(String rawJson) {
        PlatformSdk.getInstance().login(myActivity);
    }
    public void ExitGame(String rawJson) {
        PlatformSdk.getInstance().exit(myActivity);
    }
    public void Logout(String rawJson) {
        PlatformSdk.getInstance().logout(myActivity);
    }
    public void EnterServer(String rawJson) {
        try{
            // Malformed rawJson throws JSONException, which is caught below, so the report is
            // simply not sent; optString yields an empty string for any missing key, so absent
            // fields reach the SDK as empty strings.
            JSONObject object = new JSONObject(rawJson);
            String serverId = object.optString("serverid");
            String roleid = object.optString("roleid");
            String rolename = object.optString("rolename");
            String rolelev = object.optString("rolelev");
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setSid(serverId);
            serviceInfo.setRole_id(roleid);
            serviceInfo.setRole_name(rolename);
            serviceInfo.setRole_level(rolelev);
            PlatformSdk.getInstance().serverLoginReport(myActivity,serviceInfo);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    public void ReCharge(String rawJson) {
        try{
            JSONObject jsonObject = new JSONObject(rawJson);
            String productId = jsonObject.optString("productId");
            // Key casing differs from EnterServer and LevelUp: payment reads roleID and roleName,
            // while the report methods read lowercase roleid and rolename.
            String roleId = jsonObject.optString("roleID");
            String roleName = jsonObject.optString("roleName");
            String cpsId = jsonObject.optString("cpsid");
            String serverName = jsonObject.optString("serverName");
            // The ext value is passed through unchanged as the payment extension.
            String cpInfo = jsonObject.optString("ext");
            PayInfo payInfo = new PayInfo();
            payInfo.setProduct_id(productId);
            payInfo.setRole_id(roleId);
            payInfo.setRole_name(roleName);
            payInfo.setCpsid(cpsId);
            payInfo.setServer_name(serverName);
            payInfo.setExtension(cpInfo);
            PlatformSdk.getInstance().pay(myActivity,payInfo);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    public void LevelUp(String rawJson) {
        try{
            JSONObject object = new JSONObject(rawJson);
            String serverId = object.optString("serverid");
            String roleid = object.optString("roleid");
            String rolename = object.optString("rolename");
            String rolelev = object.optString("rolelev");
            // Same JSON shape as EnterServer, but packed into RoleInfo and sent as a level report
            // instead of a server login.
            RoleInfo roleInfo = new RoleInfo();
            roleInfo.setSid(serverId);
            roleInfo.setRole_id(roleid);
            roleInfo.setRole_name(rolename);
            roleInfo.setRole_level(rolelev);
            PlatformSdk.getInstance().roleLevelReport(myActivity,roleInfo);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void SendFirebase(final String rawJson)
    {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            // A missing event key sends an empty event name to the SDK.
            String eventName = jsonObject.optString("event");
            PlatformSdk.getInstance().firebaseSubmit(myActivity, eventName);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    public void SendAdjust(final String rawJson)
    {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            // The Adjust event is identified by the token field, not by a name.
            String token = jsonObject.optString("token");
            PlatformSdk.getInstance().adjustSubimtEventName(myActivity, token);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void SystemCopy(String rawJson) {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            String msg = jsonObject.optString("msg");
            ClipboardManager cmb = (ClipboardManager) myActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Replaces the whole clipboard with a plain-text clip; a missing msg copies an empty
            // string.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", msg));
            // A short toast confirms the copy to the player.
            Toast.makeText(myActivity, "已复制", Toast.LENGTH_SHORT).show();

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public String SystemPaste(String rawJson) {
        ClipboardManager cmb = (ClipboardManager) myActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cmb.getPrimaryClip();
        // Nothing to paste when the clipboard is empty or not readable
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; coerceToText turns non-text items such as URIs or intents
        // into text.
        String re =  clip.getItemAt(0).coerceToText(myActivity.getApplicationContext()).toString();
        // The clipboard is cleared after reading so the same content is not pasted twice;
        // clearPrimaryClip exists only from API 28 (P), so older versions overwrite it with a
        // plain-text clip whose text is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cmb.clearPrimaryClip();
        } else {
            cmb.setPrimaryClip(ClipData.newPlainText("Label", null));
        }
        return re;
    }
}
