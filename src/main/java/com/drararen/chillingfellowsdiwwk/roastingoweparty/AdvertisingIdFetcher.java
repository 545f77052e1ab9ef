/*
 * Obtains the Google advertising id and keeps it in a static field that every caller shares.
 * getOrFetchAdvertisingId first checks that field, then the value saved under "gaidKey" in
 * PrefsStore. Only when both are empty does it start a one-off background task. That task binds to
 * the Google Play services advertising-id service, waits on a one-slot queue for the binder that
 * the connection callback delivers, reads the id through a raw binder transaction and unbinds. It
 * then writes the id to both the field and PrefsStore. The blocking query has to run off the main
 * thread, because taking the binder waits for a callback that Android delivers on the main thread.
 */
package com.drararen.chillingfellowsdiwwk.roastingoweparty;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.app.sdk.util.PrefsStore;
import com.drararen.modicumcordials.MetricHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 获取广告ID类
 * Fetcher to get Google Advertising id
 */
public class AdvertisingIdFetcher {
    /**
     * Volatile so that readers on other threads see the value written by the background fetch
     * thread; an empty string means the id is not known yet.
     */
    public static volatile String advertisingId = "";
    public int sdkCode = 32025;

    /**
     * 获取广告ID
     * Get advertising id
     * @return 广告ID -- advertising id
     */
    public static String getAdvertisingId() {
        return advertisingId;
    }

    /**
     * 如果缓存中没有，从谷歌获取广告ID
     * If not in cache or disk, fetch it from google.
     * @return 广告ID
     */
    public static String getOrFetchAdvertisingId() {
        // A cached id is returned at once, so after the first successful fetch no storage or
        // service call is made again in this process.
        if (!TextUtils.isEmpty(advertisingId)) {
            return advertisingId;
        }

        // Relies on FacebookSdk already holding the application context; a saved id is copied into
        // the field so later calls stop at the first check.
        String aid = (String) PrefsStore.get(FacebookSdk.getApplicationContext(), "gaidKey", "");
        if (!TextUtils.isEmpty(aid)) {
            return advertisingId = aid;
        }

        // A fresh single-thread executor is made for each fetch and the caller does not wait for
        // it, so a first-run call normally returns the empty string and the id shows up in the
        // field later.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Whatever queryAdvertisingId returns, including the empty string after a
                    // failure, replaces the field and is then saved; a saved empty value makes the
                    // next launch fetch again.
                    setAdvertisingId(queryAdvertisingId(FacebookSdk.getApplicationContext()));

                    PrefsStore.put(FacebookSdk.getApplicationContext(), "gaidKey", getAdvertisingId());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
        // The one task still runs; the worker thread ends after it.
        service.shutdown();

        // The task has usually not finished at this point, so this is the cached or empty value as
        // it stands now; a null left by another thread becomes the empty string.
        if (TextUtils.isEmpty(advertisingId)) {
            advertisingId = "";
        }
        return advertisingId;
    }

    /**
     * 设置广告ID
     * Set advertising id
     * @param advertisingId 广告ID
     * @return 广告ID
     */
    public static String setAdvertisingId(String advertisingId) {
        // Overwrites the shared field with no check, so null or empty values are stored exactly as
        // given.
        AdvertisingIdFetcher.advertisingId = advertisingId;
        return advertisingId;
    }

    /**
     * 查 -- 从谷歌Play服务获取广告ID
     * Query from GooglePlayService to get advertising id
     * @param context 上下文
     * @return 广告ID
     * @throws Exception 可能的异常
     */
    public static String queryAdvertisingId(Context context) throws Exception {
        return queryAdvertisingIdBlocking(context);
    }

    /**
     * 阻塞
     * Blocking api for call in the others thread
     * @param context 上下文
     * @return 广告ID
     * @throws Exception 可能的异常
     */
    public static String queryAdvertisingIdBlocking(Context context) throws Exception {
        // Checked first because takeBinder blocks until onServiceConnected runs, and that callback
        // is delivered on the main thread; in this case a message string comes back instead of an
        // id and no binding is tried.
        if (Looper.getMainLooper() == Looper.myLooper()) {
           return "Cannot call in the main thread, You must call in the other thread";
        }
        try {
            // Throws NameNotFoundException when the Play Store package is absent; the catch below
            // turns that into an empty result before any binding.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");

            // bindService returns false when no matching service exists; nothing is unbound then
            // and the method falls through to the empty result.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Blocks this thread until the connection callback has put the binder into the
                    // queue.
                    AdvertisingIdProxy proxy = new AdvertisingIdProxy(connection.takeBinder());
                    return proxy.getAdvertisingIdString();
                } finally {
                    // Unbinding in finally releases the service whether the transaction succeeds
                    // or throws.
                    context.unbindService(connection);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return "";
    }

    /**
     * 广告ID连接谷歌Play服务 -- Proxy
     */
    public static final class AdvertisingServiceConnection implements ServiceConnection {
        /**
         * Makes takeBinder usable once per connection; a second call throws IllegalStateException.
         */
        public boolean connected;
        public final LinkedBlockingQueue<IBinder> binderQueue;

        public AdvertisingServiceConnection() {
            this.connected = false;
            // Capacity one, because the connect callback hands over a single binder and take waits
            // until it arrives.
            this.binderQueue = new LinkedBlockingQueue<>(1);
        }

        public IBinder takeBinder() throws InterruptedException {
            if (this.connected) {
                throw new IllegalStateException();
            } else {
                this.connected = true;
                return this.binderQueue.take();
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // Hands the binder to the thread blocked in takeBinder.
                this.binderQueue.put(service);
            } catch (InterruptedException ignored) {

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * 广告ID -- Proxy
     */
    public static final class AdvertisingIdProxy implements IInterface {
        public IBinder binder;

        public AdvertisingIdProxy(IBinder pBinder) {
            this.binder = pBinder;
            MetricHolder.getInstance().fetchRatio();
        }

        @Override
        public IBinder asBinder() {
            return this.binder;
        }

        public String getAdvertisingIdString() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String id;
            try {
                // The token must match the interface descriptor the remote service checks, or the
                // call fails on the service side.
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Transaction code 1 asks for the id; the reply starts with an exception header,
                // so readException must run before readString and rethrows any remote error here.
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                // Both parcels go back to the pool even when transact throws.
                reply.recycle();
                data.recycle();
            }

            return id;
        }

        public boolean setAdTrackingLimited(boolean pIsLAT) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean limited;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // The flag travels as an int, 1 or 0, with transaction code 2; any non-zero int in
                // the reply reads back as true.
                data.writeInt(pIsLAT ? 1 : 0);
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                limited = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return limited;
        }
    }
}
