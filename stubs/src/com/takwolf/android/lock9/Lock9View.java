// Stand-in for com.takwolf.android.lock9.Lock9View (Lock9View, not on Maven Central): a 3x3 gesture pattern
// view. The finger joins nodes numbered 1 to 9 (left to right, top to bottom); passing straight over an
// unused node between two joined ones joins it too. Lifting the finger reports the nodes in order.
package com.takwolf.android.lock9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Lock9View extends View {

    /** Told of each node joined and of the finished pattern. */
    public interface GestureCallback {
        /** The nodes joined so far, in order. */
        void onNodeConnected(int[] numbers);

        /** The whole pattern once the finger is lifted. */
        void onGestureFinished(int[] numbers);
    }

    private static final int COLOR_NODE = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#127CFA");

    private final float[] mCenterX = new float[9];
    private final float[] mCenterY = new float[9];
    private float mNodeRadius;
    private final List<Integer> mSelected = new ArrayList<>();
    private final Paint mNodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTouchX;
    private float mTouchY;
    private boolean mTracking;
    private GestureCallback mCallback;

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(COLOR_SELECTED);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setGestureCallback(GestureCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square when one side is left free, so the grid keeps its shape.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(width, height);
        }
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && width > height) {
            width = height;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cell = Math.min(w, h) / 3f;
        float left = (w - cell * 3) / 2f;
        float top = (h - cell * 3) / 2f;
        for (int i = 0; i < 9; i++) {
            mCenterX[i] = left + cell * (i % 3) + cell / 2;
            mCenterY[i] = top + cell * (i / 3) + cell / 2;
        }
        mNodeRadius = cell / 5;
        mLinePaint.setStrokeWidth(Math.max(2f, cell / 20));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mSelected.clear();
                mTracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                selectAt(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking) {
                    // Every point of the gesture's history, so a fast stroke still crosses each node.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        selectAt(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    selectAt(mTouchX, mTouchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTracking) {
                    selectAt(mTouchX, mTouchY);
                    mTracking = false;
                    int[] numbers = numbers();
                    mSelected.clear();
                    if (numbers.length > 0 && mCallback != null) {
                        mCallback.onGestureFinished(numbers);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                mSelected.clear();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Joins the node under the point, with the unused node halfway from the last one if there is one. */
    private void selectAt(float x, float y) {
        int node = nodeAt(x, y);
        if (node < 0 || mSelected.contains(node)) {
            return;
        }
        if (!mSelected.isEmpty()) {
            int last = mSelected.get(mSelected.size() - 1);
            int row = last / 3 + node / 3;
            int column = last % 3 + node % 3;
            if (row % 2 == 0 && column % 2 == 0) {
                int middle = row / 2 * 3 + column / 2;
                if (!mSelected.contains(middle)) {
                    addNode(middle);
                }
            }
        }
        addNode(node);
    }

    private void addNode(int node) {
        mSelected.add(node);
        if (mCallback != null) {
            mCallback.onNodeConnected(numbers());
        }
    }

    /** The node whose touch area (a bit larger than the drawn circle) holds the point, or -1. */
    private int nodeAt(float x, float y) {
        float reach = mNodeRadius * 1.5f;
        for (int i = 0; i < 9; i++) {
            float dx = x - mCenterX[i];
            float dy = y - mCenterY[i];
            if (dx * dx + dy * dy <= reach * reach) {
                return i;
            }
        }
        return -1;
    }

    private int[] numbers() {
        int[] numbers = new int[mSelected.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = mSelected.get(i) + 1;
        }
        return numbers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i < mSelected.size(); i++) {
            int from = mSelected.get(i - 1);
            int to = mSelected.get(i);
            canvas.drawLine(mCenterX[from], mCenterY[from], mCenterX[to], mCenterY[to], mLinePaint);
        }
        if (mTracking && !mSelected.isEmpty()) {
            int last = mSelected.get(mSelected.size() - 1);
            canvas.drawLine(mCenterX[last], mCenterY[last], mTouchX, mTouchY, mLinePaint);
        }
        for (int i = 0; i < 9; i++) {
            mNodePaint.setColor(mSelected.contains(i) ? COLOR_SELECTED : COLOR_NODE);
            canvas.drawCircle(mCenterX[i], mCenterY[i], mNodeRadius, mNodePaint);
        }
    }
}
