/*
 * Draws a divider drawable under the bottom edge and inside the right edge of every visible
 * RecyclerView child, which gives grid lines. The constructor loads the drawable once. onDraw then
 * runs drawVertical and drawHorizontal in turn. Each one saves the canvas, may clip it to the
 * padded area, places the divider against each child's decorated bounds shifted by its
 * translation, and restores the canvas. getItemOffsets is not overridden, so no room is reserved
 * and each divider is painted over the edge of the child's own decorated area.
 */
package com.draterex.draterex.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView

import com.mivalin.mivalin.R

class GridLayoutItemDecoration : RecyclerView.ItemDecoration {

    private lateinit var mDivider: Drawable
    /**
     * Reused for every child; each getDecoratedBoundsWithMargins call overwrites it, so no Rect is
     * allocated while drawing.
     */
    private val mBounds = Rect()
    val context: Context

    constructor(context: Context) : super() {
        this.context = context
        mDivider = this.context.resources.getDrawable(R.drawable.shape_decoration)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until a layout manager is set; drawHorizontal reads
        // parent.layoutManager without a null check and relies on this.
        if (parent.layoutManager == null) {
            return
        }
        drawVertical(c, parent)
        drawHorizontal(c, parent)
    }

    // Draws a divider along the bottom edge of each child.
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding the lines span only the inner width, and the clip keeps them out of
        // the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Example: decorated bottom 300, translationY 4.6 rounds to 5, so bottom is 305; with
            // an intrinsic height of 2 the divider covers 303 to 305.
            val bottom = mBounds.bottom + Math.round(child.translationY)
            val top = bottom - mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
        // Removes this method's clip so drawHorizontal starts from an unclipped canvas.
        canvas.restore()
    }

    // Draws a divider along the right edge of each child.
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int

        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)
            parent.layoutManager.getDecoratedBoundsWithMargins(child, mBounds)
            // Example: decorated right 200, translationX 0, intrinsic width 2, so the divider
            // spans 198 to 200.
            val right = mBounds.right + Math.round(child.translationX)
            val left = right - mDivider.intrinsicWidth
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
        canvas.restore()

    }
}
