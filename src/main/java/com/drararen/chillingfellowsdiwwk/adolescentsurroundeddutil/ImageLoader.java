package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.SessionCounter;
import com.drararen.modicumcordials.SummaryEngine;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoader {

    /**
     * Soft references let the GC reclaim bitmaps under memory pressure. A cleared entry then
     * returns null and is downloaded again. Each loadImage thread reads and writes it, hence a
     * concurrent map.
     */
    public static Map<String, SoftReference<Bitmap>> cache=new ConcurrentHashMap<String,
            SoftReference<Bitmap>>();

    /**
     * 展示图片使用
     * @param activity activity
     * @param url 图片地址
     * @param imageView ImageView
     */
    public static void loadImage(final Activity activity, final String url, final ImageView imageView) {
        // Each call starts its own thread, so the network download never runs on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(url) || imageView == null) {
                    Logger.logErrorAlways("showImage url or img null");
                    return;
                }

                final Bitmap bitmap = loadBitmapCached(url);
                if (bitmap == null) {
                    Logger.logErrorAlways("showImage bitmap null");
                    return;
                }

                // An ImageView may only be touched on the main thread, hence the post back through
                // the activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * 根据url网络地址将图片加载
     * @param url 图片地址
     */
    public static Bitmap loadBitmapCached(String url) {

        Bitmap bit = null;

        try {
            if (cache.containsKey(url)) {
                Log.i("BitmapLoader", "imageCache");
                // The key can exist while the bitmap was already reclaimed, so a null here falls
                // through to a download.
                bit = cache.get(url).get();// 将软引用中的bitmap对象取出来
            }
            if(bit == null) {
                // 软引用中也不存在的话，就从网络中下载图片
                Log.i("BitmapLoader", "loadNetBitmao");
                bit = downloadBitmap(url);
                // Failed downloads are not cached, so the next call tries the network again.
                if (bit != null) {
                    // 并把图片加入集合
                    cache.put(url, new SoftReference<Bitmap>(bit));// 将bitmap对象加入软引用的集合中
                }
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }

        return bit;
    }

    /**
     * 根据url下载图片
     * @param url 图片地址
     * @return 下载的图片，失败时为null
     */
    public static Bitmap downloadBitmap(String url) {

        Bitmap bit = null;
        InputStream is = null;
        HttpURLConnection conn = null;

        try {
            URL urlPath = new URL(url);
            conn = (HttpURLConnection) urlPath.openConnection();

            conn.setDoInput(true);
            conn.connect();

            is = conn.getInputStream();
            // decodeStream returns null when the data is not a decodable image, and that null is
            // returned as is.
            bit = BitmapFactory.decodeStream(is);

            is.close();
        }catch (MalformedURLException e) {
            e.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing twice is harmless; disconnecting frees the socket on every path.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bit;
    }

    /**
     * 返回URI的文件路径
     * @param uri 资源uri地址
     * @param selection 地址中查询条件的
     * @param activity activity
     */
    @SuppressLint("Range")
    public static String getFilePathFromUri(Uri uri, String selection, final Activity activity){
        String path = null;
        SummaryEngine.getInstance().computeBatch(
                new ArrayList<String>(),
                3.146946E06F,
                new ArrayList<String>(),
                Integer.valueOf(5370272));
        // Only the first row's DATA column is read. With no cursor or no rows the path stays null.
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, null, null);
        if(cursor != null){
            try {
                if(cursor.moveToFirst()){
                    // @SuppressLint("Range") silences lint because getColumnIndex may return -1.
                    // getString then fails when DATA is absent, and the cursor is still closed.
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
            SessionCounter.getInstance().getLimit(Integer.valueOf(6136899));
        }
        return path;
    }

}
