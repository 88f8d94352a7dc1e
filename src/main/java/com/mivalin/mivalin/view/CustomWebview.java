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
     * Position of the last ACTION_DOWN, reset to 0 on up or cancel.
     */
    float x1=0;
    float y1=0;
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

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();

                break;

            case MotionEvent.ACTION_MOVE:
                float x2 =event.getX();

                float y2 =event.getY();

                // Reports a slide on every move step that stays within 50 px of the down point
                // horizontally and whose vertical distance exceeds the horizontal one.
                if ((x2 > x1-50 && x2 < x1+50) && (Math.abs(y2-y1) > Math.abs(x2-x1))){
                    if (mOnWebViewTouchListener != null)
                        mOnWebViewTouchListener.onSlideWebView();
                }

                break;
            case MotionEvent.ACTION_UP:
                x1=0;
                y1=0;
                // Up and cancel both count as leaving, so the listener hears about both.
                if (mOnWebViewTouchListener != null)
                    mOnWebViewTouchListener.onLeaveWebView();
                break;

            case MotionEvent.ACTION_CANCEL:
                x1=0;
                y1=0;
                if (mOnWebViewTouchListener != null)
                    mOnWebViewTouchListener.onLeaveWebView();
                break;

            default:
                break;

        }
        // Events always reach WebView, so the page still scrolls. The listener only observes.
        return super.onTouchEvent(event);
    }
}
