/*
 * Stand-in for com.liuguangqiang.swipeback (the swipe-back library, not served): a drag that starts at the set
 * edge moves the content with the finger and, let go past a third of the width, finishes the activity.
 */
package com.liuguangqiang.swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public enum DragEdge {
        LEFT
    }

    private DragEdge dragEdge = DragEdge.LEFT;
    private boolean enablePullToBack = true;
    private boolean dragging;
    private float downX;
    private final float edgeSize;
    private final int touchSlop;

    public SwipeBackLayout(Context context) {
        super(context);
        edgeSize = 24 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    public void setEnablePullToBack(boolean enablePullToBack) {
        this.enablePullToBack = enablePullToBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = enablePullToBack && dragEdge == DragEdge.LEFT && downX <= edgeSize;
        }
        return dragging && ev.getX() - downX > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return false;
        }
        float distance = Math.max(0, ev.getX() - downX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getChildAt(0).setTranslationX(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && distance > getWidth() / 3f) {
                    ((Activity) getContext()).finish();
                }
                break;
            default:
                getChildAt(0).setTranslationX(distance);
                break;
        }
        return true;
    }
}
