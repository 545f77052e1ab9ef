package com.bratavik.gp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.drararen.deluxetroopsgfrgx.Hundredthenemynfo;
import com.drararen.deluxetroopsgfrgx.Innerpreservenfo;
import com.drararen.deluxetroopsgfrgx.Mindtossedlib;
import com.drararen.deluxetroopsgfrgx.Misdeedspickpocketsack;
import com.drararen.deluxetroopsgfrgx.Peculiarlyteachingnfo;
import com.drararen.deluxetroopsgfrgx.Uppercutforbiddenata;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity activity that forwards lifecycle, result and permission callbacks to Mindtossedlib and
 * reports SDK events back to Unity as JSON with "module" and "func" keys, plus "data" where there
 * is a payload.
 */
public class MyActivity extends UnityPlayerActivity {
    public static MyActivity myActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before init so the SDK callbacks and the Unity-invoked methods below can reach
        // the activity; each onCreate replaces it.
        myActivity = this;
        Mindtossedlib.getInstance().lcxcswInit(myActivity, new Misdeedspickpocketsack() {
            @Override
            public void onlcxcswInitResult(boolean success) {
                if (success) {
                    try{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("module","Platform");
                        jsonObject.put("func","SDKInitSuccess");
                        // Unity delivers this only if the scene has a GameObject named
                        // "SDKManager" with a method "SDKCallBack". A failed init sends nothing.
                        UnityPlayer.UnitySendMessage("SDKManager","SDKCallBack",jsonObject.toString());
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onlcxcswLoginSuccess(Peculiarlyteachingnfo loginInfo) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("userId", loginInfo.getUserId());
                    data.put("token", loginInfo.getToken());
                    // Sent as the string "1" or "0", not as a JSON boolean.
                    data.put("isNew", loginInfo.isNewUser() ? "1" : "0");

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("module","Platform");
                    jsonObject.put("func","LoginSuccess");
                    // The payload goes in as a JSON string rather than a nested object, so the
                    // Unity side must parse "data" a second time.
                    jsonObject.put("data",data.toString());
                    UnityPlayer.UnitySendMessage("SDKManager","SDKCallBack",jsonObject.toString());
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onlcxcswSwitchAccountResult() {
                try {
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
            public void onlcxcswBindAccountResult(boolean result) {
                try{
                    JSONObject data = new JSONObject();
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
        Mindtossedlib.getInstance().onDestroy(myActivity);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("this","onActivityResult");
        Mindtossedlib.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Mindtossedlib.getInstance().onRestart(myActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("this","onPause");
        Mindtossedlib.getInstance().onPause(myActivity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Mindtossedlib.getInstance().onStop(myActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("this","onResume");
        Mindtossedlib.getInstance().onResume(myActivity);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Mindtossedlib.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * Called from Unity by method name, so renaming breaks the C# caller. The argument is unused
     * here.
     */
    public void OpenLoginPlatform(String rawJson) {
        Mindtossedlib.getInstance().lcxcswLogin(myActivity);
    }
    public void ExitGame(String rawJson) {
        Mindtossedlib.getInstance().lcxcswExit(myActivity);
    }
    public void Logout(String rawJson) {
        Mindtossedlib.getInstance().lcxcswLogout(myActivity);
    }
    public void EnterServer(String rawJson) {
        try{
            JSONObject object = new JSONObject(rawJson);
            // optString yields "" for a missing key, so absent fields are reported as empty
            // strings. Malformed JSON is only logged, and no report is sent.
            String serverId = object.optString("serverid");
            String roleid = object.optString("roleid");
            String rolename = object.optString("rolename");
            String rolelev = object.optString("rolelev");
            Hundredthenemynfo hundredthenemynfo = new Hundredthenemynfo();
            hundredthenemynfo.setSid(serverId);
            hundredthenemynfo.setRole_id(roleid);
            hundredthenemynfo.setRole_name(rolename);
            hundredthenemynfo.setRole_level(rolelev);
            Mindtossedlib.getInstance().lcxcswServerLoginReport(myActivity,hundredthenemynfo);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    public void ReCharge(String rawJson) {
        try{
            JSONObject jsonObject = new JSONObject(rawJson);
            String productId = jsonObject.optString("productId");
            // Keys are case-sensitive, and this payload uses "roleID" and "roleName" where
            // EnterServer and LevelUp use "roleid" and "rolename".
            String roleId = jsonObject.optString("roleID");
            String roleName = jsonObject.optString("roleName");
            String cpsId = jsonObject.optString("cpsid");
            String serverName = jsonObject.optString("serverName");
            // The "ext" field is passed through as the extension value.
            String cpInfo = jsonObject.optString("ext");
            Uppercutforbiddenata categoryData = new Uppercutforbiddenata();
            categoryData.setProduct_id(productId);
            categoryData.setRole_id(roleId);
            categoryData.setRole_name(roleName);
            categoryData.setCpsid(cpsId);
            categoryData.setServer_name(serverName);
            categoryData.setExtension(cpInfo);
            Mindtossedlib.getInstance().lcxcswPay(myActivity,categoryData);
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
            Innerpreservenfo hundredthenemynfo = new Innerpreservenfo();
            hundredthenemynfo.setSid(serverId);
            hundredthenemynfo.setRole_id(roleid);
            hundredthenemynfo.setRole_name(rolename);
            hundredthenemynfo.setRole_level(rolelev);
            Mindtossedlib.getInstance().lcxcswRoleLevelReport(myActivity,hundredthenemynfo);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void SendFirebase(final String rawJson)
    {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            String eventName = jsonObject.optString("event");
            Mindtossedlib.getInstance().lcxcswFirebaseSubmit(myActivity, eventName);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    public void SendAdjust(final String rawJson)
    {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            String token = jsonObject.optString("token");
            Mindtossedlib.getInstance().lcxcswAdjustSubimtEventName(myActivity, token);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void SystemCopy(String rawJson) {
        try {
            JSONObject jsonObject = new JSONObject(rawJson);
            String msg = jsonObject.optString("msg");
            // Replaces whatever the clipboard held with the given text, then shows a confirmation
            // toast.
            ClipboardManager cmb = (ClipboardManager) myActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", msg));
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
        // Only the first item is read. coerceToText also turns URI or intent items into text.
        String re =  clip.getItemAt(0).coerceToText(myActivity.getApplicationContext()).toString();
        // clearPrimaryClip exists only from API 28. Older versions overwrite the clip with an
        // empty text item instead. Either way the clipboard is consumed, so a repeat call returns
        // an empty string.
        if (Build.VERSION.SDK_INT >= 28) {
            cmb.clearPrimaryClip();
        } else {
            cmb.setPrimaryClip(ClipData.newPlainText("Label", null));
        }
        return re;
    }
}
