/*
 * Widens a view's touch area by installing a TouchDelegate on its parent, or resets it to a
 * delegate that matches nothing. Each method posts its work to the parent, so the hit rectangle is
 * read when the task runs rather than during the call.
 */
package com.app.sdk.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class TouchAreaExpander {
    /**
     * 扩大 View 的触摸和点击响应范围
     *
     * @param top    上面扩大的范围
     * @param bottom 下面扩大的范围
     * @param left   左面扩大的范围
     * @param right  右面扩大的范围
     */
    public static void expandTouchArea(final View view, final int top, final int bottom, final int left, final int right) {
        // The view must already have a View parent; a detached view gives a null parent and post
        // throws.
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                // 创建一个新的矩形
                Rect bounds = new Rect();
                // 启用View
                view.setEnabled(true);
                // 获取View的触摸区域
                view.getHitRect(bounds);

                // 扩大上下左右的触摸区域
                bounds.top -= top;
                // The hit rectangle is in parent coordinates; e.g. (100,200,150,250) with top 10,
                // bottom 5, left 0 and right 20 becomes (100,190,170,255).
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                // A parent holds a single delegate, so expanding another child of the same parent
                // replaces this one.
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                // The parent is read again when the task runs, and the delegate is set only if it
                // is still a View.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    public static void expandTouchArea(final View view, final int expand) {
        // A null view or an expand of zero or less does nothing.
        if (view != null && expand > 0) {
            final View parent = (View) view.getParent();
            parent.post(new Runnable() {
                @Override
                public void run() {
                    // 创建一个新的矩形
                    Rect bounds = new Rect();
                    // 启用View
                    view.setEnabled(true);
                    // 获取View的触摸区域
                    view.getHitRect(bounds);

                    // 扩大上下左右的触摸区域
                    bounds.top -= expand;
                    // e.g. an expand of 20 turns the hit rectangle (0,0,40,40) into
                    // (-20,-20,60,60).
                    bounds.bottom += expand;
                    bounds.left -= expand;
                    bounds.right += expand;
                    TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                    if (View.class.isInstance(view.getParent())) {
                        ((View) view.getParent()).setTouchDelegate(touchDelegate);
                    }
                }
            });
        }
    }


    /**
     * 清除上面扩大 View 的触摸和点击范围
     */
    public static void clearTouchDelegate(final View view) {
        View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                // 创建一个新的矩形
                Rect bounds = new Rect();
                // 释放TouchDelegate
                bounds.setEmpty();
                // An empty rectangle contains no point, so this delegate forwards no touches and
                // replaces whatever the parent had, including a delegate for another child.
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }
}
