/*
 * Receives Firebase Cloud Messaging callbacks, logs each lifecycle event, and turns every message
 * that carries a data payload into one AppSdkManager.handlePushMessage call. The data pairs are
 * scanned for the keys "durl", "hurl" and "h_type", and the three strings are passed along, each
 * left empty when its key is absent. A notification payload is only logged. A new token is logged
 * before a call on ReportBuilder, and the token itself is not passed on.
 */
package com.app.sdk.component;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.modicumcordials.ChannelStore;
import com.drararen.modicumcordials.ItemIndex;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.ReportBuilder;

import java.util.HashMap;
import java.util.Map;

public class MessagingService extends FirebaseMessagingService {

    private static final String TAG = "Venturedcalmice";
    private String spareTextThree = "tvfzhsyqxdwi";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.v(TAG, "onCreate s=");
    }
    private void scheduleJob() {
        Log.v(TAG, "scheduleJob.");
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.v(TAG, "onDeletedMessages");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "onDestroy s=");
        LabelStore.getInstance().fallbackTitle(2.035345E06F, 6.763492E06F);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Any Throwable thrown while handling the message is caught and dropped, including one
        // from handlePushMessage, so a bad message never escapes this callback.
        try{
            Log.d(TAG, "dlbaoFrom: " + remoteMessage.getFrom());
            ItemIndex.getInstance().getSize();
            // A notification-only message has an empty data map and never reaches
            // handlePushMessage.
            if (remoteMessage.getData().size() > 0) {
                Log.d(TAG, "dlbaoMessage data size" + remoteMessage.getData().size());
                ChannelStore.getInstance().buildNames(new HashMap<>(), 7.199627E06F);
                // Check if message contains a data payload.
                String dUrl = "";
                String hUrl = "";
                String hType = "";
                // Keys other than the three known ones are only logged; for example, data {durl:
                // "a", x: "b"} ends in handlePushMessage("a", "", "").
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    Log.v(TAG, "dlbaoMessage data key:"+entry.getKey()+" ,dlbaovalue:"+entry.getValue());
                    if ("durl".equals(entry.getKey())) {
                        dUrl = entry.getValue();
                    } else if ("hurl".equals(entry.getKey())) {
                        hUrl = entry.getValue();
                    } else if ("h_type".equals(entry.getKey())) {
                        hType = entry.getValue();
                    }
                }
                // Runs once per data message, after the loop, so all three values are collected
                // before the hand-off.
                AppSdkManager.getInstance().handlePushMessage(dUrl, hUrl, hType);
            }

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                Log.d(TAG, "dlbaoMessage Notification Body: " + remoteMessage.getNotification().getBody());
            }
        }catch (Throwable r){
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.d(TAG, "Message Notification onNewToken getFirebaseToken received");
        ReportBuilder.getInstance().computeWeight();
    }
}
