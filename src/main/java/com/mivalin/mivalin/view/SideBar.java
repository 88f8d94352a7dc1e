/*
 * A vertical A–Z index bar with "#" first. The measured height is split into 27 equal rows. The
 * row under the finger is highlighted with a circle and its letter is reported to the listener.
 * setTounchIndex moves the highlight from outside without calling the listener, so a list and the
 * bar can follow each other.
 */
package com.mivalin.mivalin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SideBar extends View {
    /**
     * A public static array shared by every instance, so changing it changes all sidebars. Its
     * order, "#" then "A" to "Z", matches the letter keys produced by PinYinUtils.getFirstChar.
     */
    public static String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    private int choose = -1;
    private Paint paint = new Paint();
    private Paint bgPaint = new Paint();
    /**
     * Starts at 0, so "#" is highlighted before any touch.
     */
    private int touchIndex = 0;
    private float singleHeight;
    private int itemHeight;
    private int itemWidth;

    private void init() {
        bgPaint.setColor(Color.parseColor("#1ec5e6"));
        paint.setAntiAlias(true);
        // Text size and circle radius are raw pixels, not scaled for screen density.
        paint.setTextSize(20);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        itemWidth = getMeasuredWidth();
        // 10 px are held back before dividing by 27. For example, a height of 550 gives (550 - 10)
        // / 27 = 20 px per row.
        itemHeight = (getMeasuredHeight() - 10) / 27;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < letters.length; i++) {
            if (touchIndex == i) {
                // The circle is centered on the row's midpoint with a fixed 15 px radius.
                canvas.drawCircle(itemWidth / 2, itemHeight / 2 + itemHeight * i, 15, bgPaint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.GRAY);
            }
            Rect bounds = new Rect();
            paint.getTextBounds(letters[i], 0, 1, bounds);
            int width = bounds.width();
            // Integer halving centers the glyph horizontally, which can be off by up to one pixel.
            float x = itemWidth / 2 - (width / 2);
            float y = itemHeight / 2 + itemHeight * i;
            // 将字画上去
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Example: itemHeight 20 and y = 65 gives 3.25, truncated to 3, which is "C". A touch
            // within one row above the top truncates to 0, and a larger negative y gives a
            // negative index.
            int currentIndex = (int) (event.getY() / itemHeight);
            if (currentIndex != touchIndex) {
                touchIndex = currentIndex;
            }
            // Out-of-range indexes are still stored, so no letter is highlighted, but they are not
            // reported. If itemHeight is 0, the float division gives a huge index that is also
            // skipped.
            if (onTouchingLetterChangedListener != null && touchIndex >= 0 && touchIndex <= letters.length - 1) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letters[touchIndex]);
            }
            invalidate();
        }
        // Consumes every event, including up, so the bar keeps receiving the whole drag.
        return true;
    }

    /**
     * Only redraws when the highlighted row actually changes. A word not found in letters, such as
     * " ", leaves the highlight where it was.
     */
    public void setTounchIndex(String word) {
        for (int i = 0; i < letters.length; i++) {
            if (letters[i].equals(word)) {
                if (touchIndex != i) {
                    touchIndex = i;
                    invalidate();
                }
                return;
            }
        }
    }


    /**
     * 触摸监听
     */
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 滑动事件监听接口
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
