/*
 * A WebView that watches raw touch events and tells a listener about mostly vertical slides, and
 * about the end or cancellation of a gesture. It never consumes events itself: every event is
 * still passed to WebView's own handling, so page scrolling keeps working.
 */
package com.mivalin.mivalin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 拦截页面滑动事件
 */

public class CustomWebview extends WebView {

    /**
     * Coordinates of the last ACTION_DOWN. They are reset to 0 on up and cancel, so a move without
     * a preceding down is measured from (0, 0).
     */
    float downX=0;
    float downY=0;
    private OnWebViewTouchListener mOnWebViewTouchListener;

    public void setOnWebViewTouchListener(OnWebViewTouchListener mOnWebViewTouchListener) {
        this.mOnWebViewTouchListener = mOnWebViewTouchListener;
    }

    public CustomWebview(Context context) {
        super(context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // getAction is not masked, so multi-touch pointer down and up actions go to the default
        // branch.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                break;

            case MotionEvent.ACTION_MOVE:
                // Example: down at (200, 300) and move to (230, 400) gives dx = 30 < 50 and dy =
                // 100 > 30, so a slide is reported. A move to (260, 310) gives dx = 60 and is not
                // reported.
                float moveX =event.getX();

                float moveY =event.getY();

                // Reports a slide on every move step that stays within 50 px of the down point
                // horizontally and whose vertical distance exceeds the horizontal one.
                if ((moveX > downX-50 && moveX < downX+50) && (Math.abs(moveY-downY) > Math.abs(moveX-downX))){
                    if (mOnWebViewTouchListener != null)
                        mOnWebViewTouchListener.onSlideWebView();
                }

                break;
            case MotionEvent.ACTION_UP:
                downX=0;
                downY=0;
                if (mOnWebViewTouchListener != null)
                    mOnWebViewTouchListener.onLeaveWebView();
                break;

            // A cancel is treated exactly like a lift, so the listener always hears that the
            // gesture left the view.
            case MotionEvent.ACTION_CANCEL:
                downX=0;
                downY=0;
                if (mOnWebViewTouchListener != null)
                    mOnWebViewTouchListener.onLeaveWebView();
                break;

            default:
                break;

        }
        // Returning WebView's own result keeps its scrolling and link handling in place.
        return super.onTouchEvent(event);
    }
}
