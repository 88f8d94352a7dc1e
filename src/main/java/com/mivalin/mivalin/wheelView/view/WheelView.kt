/*
 * Renders a scrollable picker over an ArrayWheelAdapter, keeping one float position in item units
 * that every gesture, animation and draw reads. Touch events go to a GestureDetector. A drag moves
 * position directly, while a fling and the snap back both run the OverScroller in pixels, position
 * times itemHeight; computeScroll turns the scroller's offset back into position each frame. When
 * a finger lifts with no animation running, or an animation ends, settle rounds position to the
 * nearest item. clamp bounds position to the list unless the wheel is cyclic, and normalize and
 * itemAt wrap or bound an index when it is read.
 */
package com.mivalin.mivalin.wheelView.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller

import com.mivalin.mivalin.wheelView.adapter.ArrayWheelAdapter

/**
 * A vertical wheel of texts with the current item in the middle row, drawn highlighted between two
 * lines. Dragging and flinging turn the wheel, which then settles on the nearest item; tapping a
 * row makes it the current item and reports it to the click listener.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#127CFA")
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    private val linePaint = Paint().apply {
        color = Color.parseColor("#DDDDDD")
        strokeWidth = 2f
    }
    private val scroller = OverScroller(context)
    private var onItemClickListener: ((Int) -> Unit)? = null

    /** Scroll position in items: 2.0 has item 2 in the middle row, 2.5 is halfway to item 3. */
    private var position = 0f

    var adapter: ArrayWheelAdapter? = null
        set(value) {
            field = value
            // Clamped again because a shorter list may leave position past its new last item.
            position = clamp(position)
            invalidate()
        }

    /** Rows turn round from the last item to the first when true. */
    var isCyclic = false
        set(value) {
            field = value
            invalidate()
        }

    /** Text size in pixels; rows are 2.2 times as high. */
    var textSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        set(value) {
            field = value
            normalPaint.textSize = value
            selectedPaint.textSize = value
            requestLayout()
            invalidate()
        }

    var currentItem: Int
        get() = normalize(Math.round(position))
        set(value) {
            // A running fling or settle is stopped first, or its next computeScroll would
            // overwrite the new position.
            scroller.forceFinished(true)
            position = clamp(value.toFloat())
            invalidate()
        }

    private val itemHeight: Float
        get() = textSize * 2.2f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            scroller.forceFinished(true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceY is positive when the finger moves up, which raises position and brings
            // later items to the middle; with 20 px text (44 px rows) a 44 px drag is one item.
            position = clamp(position + distanceY / itemHeight)
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val count = adapter?.itemsCount ?: 0
            // A cyclic wheel gets half the Int range each way, so a fling in practice never
            // reaches a bound; otherwise the range runs from 0 to the last item's offset in
            // pixels.
            val minY = if (isCyclic) Int.MIN_VALUE / 2 else 0
            val maxY = if (isCyclic) Int.MAX_VALUE / 2 else (Math.max(count - 1, 0) * itemHeight).toInt()
            // Velocity is negated because moving the finger up gives a negative velocityY but must
            // raise position.
            scroller.fling(0, (position * itemHeight).toInt(), 0, -velocityY.toInt(), 0, 0, minY, maxY)
            postInvalidateOnAnimation()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // The tap's distance from the center in rows is rounded and added to the rounded
            // position: with 44 px rows, a tap 100 px below the center at position 3 gives 100/44
            // ≈ 2.27, rounded to 2, so item 5.
            val target = Math.round(position) + Math.round((e.y - height / 2f) / itemHeight)
            if (itemAt(target) != null) {
                // Set before the listener runs, so a listener reading currentItem sees the tapped
                // item; the listener gets the wrapped index.
                currentItem = target
                performClick()
                onItemClickListener?.invoke(normalize(target))
            }
            return true
        }
    })

    init {
        normalPaint.textSize = textSize
        selectedPaint.textSize = textSize
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = View.resolveSize((itemHeight * VISIBLE_ROWS).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event is taken even when the detector ignores it, and true keeps the rest of the
        // gesture coming to this view.
        gestureDetector.onTouchEvent(event)
        val action = event.actionMasked
        // After a fling the scroller is running, so only a plain drag or a tap settles here; a
        // fling settles in computeScroll when it ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished) {
            settle()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamped so that a fling bound converted from whole pixels still ends on the list.
            position = clamp(scroller.currY / itemHeight)
            // A settle animation also ends here, but its whole-pixel offset can leave position
            // slightly off an item, and settle then sets it exactly.
            if (scroller.isFinished) settle()
            postInvalidateOnAnimation()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = height / 2f
        canvas.drawLine(0f, center - itemHeight / 2, width.toFloat(), center - itemHeight / 2, linePaint)
        canvas.drawLine(0f, center + itemHeight / 2, width.toFloat(), center + itemHeight / 2, linePaint)
        val first = Math.floor(position.toDouble()).toInt()
        val fraction = position - first
        // Rows are enough to cover half the height above and below, plus one more below, because
        // row 0 is the item at floor(position); for height 220 and 44 px rows, 220/44/2 = 2.5
        // gives 2 + 1 = 3, so rows run from -3 to 4.
        val rows = (height / itemHeight / 2).toInt() + 1
        for (row in -rows..rows + 1) {
            val text = itemAt(first + row) ?: continue
            // Only the row within half a row of the center is highlighted: at position 2.6, first
            // is 2 and fraction 0.6, so row 1 (item 3) is selected, since |1 - 0.6| = 0.4.
            val paint = if (Math.abs(row - fraction) < 0.5f) selectedPaint else normalPaint
            val y = center + (row - fraction) * itemHeight
            val fm = paint.fontMetrics
            // ascent is negative, so subtracting half of ascent plus descent centers the glyphs
            // vertically on y.
            canvas.drawText(text, width / 2f, y - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    /** Turns the wheel to the nearest item unless it already rests on one. */
    private fun settle() {
        val target = clamp(Math.round(position).toFloat())
        // Truncated to whole pixels; when the gap is under one pixel, no animation starts and
        // position is just set.
        val distance = ((target - position) * itemHeight).toInt()
        if (distance != 0) {
            scroller.startScroll(0, (position * itemHeight).toInt(), 0, distance, SETTLE_DURATION)
            postInvalidateOnAnimation()
        } else if (position != target) {
            position = target
            invalidate()
        }
    }

    private fun clamp(value: Float): Float {
        // With no adapter, a cyclic wheel or an empty list the value is kept as is; otherwise it
        // is held between 0 and the last index.
        val count = adapter?.itemsCount ?: return value
        if (isCyclic || count == 0) return value
        return Math.min(Math.max(value, 0f), (count - 1).toFloat())
    }

    private fun normalize(index: Int): Int {
        val count = adapter?.itemsCount ?: 0
        if (count == 0) return index
        // The double modulo wraps negative numbers too: -7 with 5 items gives -2, then 3.
        return if (isCyclic) ((index % count) + count) % count else Math.min(Math.max(index, 0), count - 1)
    }

    private fun itemAt(index: Int): String? {
        val adapter = adapter ?: return null
        val count = adapter.itemsCount
        if (count == 0) return null
        if (isCyclic) return adapter.getItem(((index % count) + count) % count)
        // An index out of range in a non-cyclic wheel gives null, which onDraw skips and a tap
        // ignores.
        return if (index in 0 until count) adapter.getItem(index) else null
    }

    companion object {
        /**
         * onMeasure asks for five rows of height, so two items show above and below the current
         * one unless the parent sets another height.
         */
        private const val VISIBLE_ROWS = 5
        private const val SETTLE_DURATION = 200
    }
}
