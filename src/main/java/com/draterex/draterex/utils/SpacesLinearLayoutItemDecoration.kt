/*
 * Sets the offsets of each item in a linear list from one space value, sorting items into first,
 * last or middle by adapter position. In ALL mode (the default) the first item gets no left space,
 * the last item gets no right space, and every other side is padded. With explicit sides from
 * setOrientation, each side is applied only where that scheme allows it. As in the grid version,
 * setOrientation with no arguments leaves every offset at zero.
 */
package com.draterex.draterex.utils

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class SpacesLinearLayoutItemDecoration(val space: Int) : RecyclerView.ItemDecoration() {
    private var mOrientation: Array<out Space>? = null


    fun setOrientation(vararg orientation: Space) {
        mOrientation = orientation
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Zeroes outRect so that sides not set below stay 0.
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        val itemCount = adapter.itemCount
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val orientation = mOrientation ?: arrayOf(Space.ALL)
        if (orientation.contains(Space.ALL)) {
            // With a single item, position 0 takes this branch, so it keeps its right space even
            // though it is also the last item.
            if (childAdapterPosition == 0) {//第一
                outRect.top = this.space
                outRect.right = this.space
                outRect.bottom = this.space
            } else if (childAdapterPosition == itemCount - 1) {//最后一个
                outRect.left = this.space
                outRect.top = this.space
                outRect.bottom = this.space
            } else {
                setAllSpace(outRect)
            }
        } else
            for (space in orientation) {
                if (childAdapterPosition == 0) {//第一个
                    when (space) {
                        // LEFT is ignored for the first item, as RIGHT is for the last.
                        Space.LEFT -> {
                        }
                        Space.TOP -> outRect.top = this.space
                        Space.RIGHT -> outRect.right = this.space
                        Space.BOTTOM -> outRect.bottom = this.space
                        Space.ALL -> {
                        }
                    }
                } else if (childAdapterPosition == itemCount - 1) {//最后一个
                    when (space) {
                        Space.LEFT -> outRect.left = this.space
                        Space.TOP -> outRect.top = this.space
                        Space.RIGHT -> {
                        }
                        Space.BOTTOM -> outRect.bottom = this.space
                        Space.ALL -> {
                        }
                    }
                } else {//中间列
                    when (space) {
                        Space.LEFT -> outRect.left = this.space
                        Space.TOP -> outRect.top = this.space
                        Space.RIGHT -> outRect.right = this.space
                        Space.BOTTOM -> outRect.bottom = this.space
                        Space.ALL -> {
                        }
                    }
                }
            }
    }

    private fun setAllSpace(outRect: Rect) {
        outRect.left = this.space
        outRect.top = this.space
        outRect.right = this.space
        outRect.bottom = this.space
    }
}
