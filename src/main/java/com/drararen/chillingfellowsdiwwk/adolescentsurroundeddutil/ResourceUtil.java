/*
 * Looks up resource ids by name at run time in the context's own package, with one method per
 * resource type. Each getIdentifier-based method returns 0 when no resource of that name and type
 * exists, so callers must check for 0 before using the id.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceUtil {
   /**
    * context must not be null. Unlike getStyleableArray, these lookups make no check for it.
    */
   public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color",
                context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable",
                context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id",
                context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout",
                context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string",
                context.getPackageName());
    }

    public static int getStyleId(Context context, String name) {
        return context.getResources().getIdentifier(name, "style",
                context.getPackageName());
    }

    public static int getStyleableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "styleable",
                context.getPackageName());
    }

    /** 调用方式：ResourceUtil.getStyleableArray(getApplicationContext(),
     * "DropDownMenuIndex") 获取styleableName数组 */
    public final static int[] getStyleableArray(Context context,
            String styleableName) {
        if (context == null) {
            return null;
        }
        try {
            // Uses reflection on the generated R$styleable class, which must sit under the
            // context's package name. A missing class or field, or a field that is not an int
            // array, is caught and returns null, the same as a null context.
            Class<?> c = Class.forName(context.getPackageName() + ".R$styleable");

            Field fs = c.getDeclaredField(styleableName);

            int[] styleable = (int[]) fs.get(null);

            return styleable;
        } catch (Throwable e) {
            // 找不到时返回null
        }
        return null;
    }

    /**
     * Does the same lookup as getStyleId, under another name.
     */
    public static int getStyleResId(Context context, String resName) {
        return context.getResources().getIdentifier(resName, "style",
                context.getPackageName());
    }
}
