/*
 * Sets the offsets of each grid item from one space value and a column count. setOrientation picks
 * which sides to use. If it was never called, or its list includes ALL, getItemOffsets uses a
 * fixed table keyed by row (first, last, middle) and column (first, last, middle). That table
 * leaves the outer edges of the grid unpadded. Otherwise each chosen side is applied only where
 * the same table allows it. Row and column come only from the adapter position and spanCount.
 * Neighbours each add space, so with space 8 the gap between two columns is 16 while the outer
 * edges stay 0.
 */
package com.draterex.draterex.utils

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class SpacesGridLayoutItemDecoration(val space: Int, val spanCount: Int) : RecyclerView.ItemDecoration() {
    /**
     * Null until setOrientation runs; holds the vararg array as passed.
     */
    private var mOrientation: Array<out Space>? = null


    /**
     * Calling with no arguments stores an empty array. That array is not null and has no ALL, so
     * the loop below does nothing and every offset stays zero.
     */
    fun setOrientation(vararg orientation: Space) {
        mOrientation = orientation
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base implementation zeroes outRect, so only the sides set below are non-zero.
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        val itemCount = adapter.itemCount
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets the zero offsets from super.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Rounds up, so a part-filled last row counts: 10 items in 3 columns give 4 rows.
        val lines = (itemCount + spanCount - 1) / spanCount
        val orientation = mOrientation ?: arrayOf(Space.ALL)
        if (orientation.contains(Space.ALL)) {
            // Row is position / spanCount and column is position % spanCount. Example: with
            // spanCount 3, position 5 is row 1, column 2, and (5+1) % 3 == 0 marks it as the last
            // column.
            if (childAdapterPosition / spanCount == 0) {//第一行
                if (childAdapterPosition % spanCount == 0) {//左1
                    outRect.right = this.space
                    outRect.bottom = this.space
                } else if ((childAdapterPosition + 1) % spanCount == 0) {//最后一列
                    outRect.left = this.space
                    outRect.bottom = this.space
                } else {//中间列
                    outRect.left = this.space
                    outRect.right = this.space
                    outRect.bottom = this.space
                }

            } else if (childAdapterPosition / spanCount == lines - 1) {//最后一行
                // The last row gets no bottom space. In a part-filled last row, for example 10
                // items in 3 columns, position 9 is a first-column item in row 3 and gets top and
                // right.
                if (childAdapterPosition % spanCount == 0) {//左1
                    outRect.top = this.space
                    outRect.right = this.space
                } else if ((childAdapterPosition + 1) % spanCount == 0) {//最后一列
                    outRect.top = this.space
                    outRect.left = this.space
                } else {//中间列
                    outRect.left = this.space
                    outRect.top = this.space
                    outRect.right = this.space
                }
            } else {//中间行
                if (childAdapterPosition % spanCount == 0) {//左1
                    outRect.top = this.space
                    outRect.right = this.space
                    outRect.bottom = this.space
                } else if ((childAdapterPosition + 1) % spanCount == 0) {//最后一列
                    outRect.top = this.space
                    outRect.left = this.space
                    outRect.bottom = this.space
                } else {//中间列
                    setAllSpace(outRect)
                }
            }
        } else {
            // Order and repeats do not matter, because each side is written with the same value. A
            // side is skipped where it would pad the grid's outer edge: LEFT in the first column,
            // RIGHT in the last, TOP in the first row, BOTTOM in the last.
            for (space in orientation) {
                if (childAdapterPosition / spanCount == 0) {//第一行
                    if (childAdapterPosition % spanCount == 0) {//左1
                        when (space) {
                            Space.LEFT -> {
                            }
                            Space.TOP -> {
                            }
                            Space.RIGHT -> outRect.right = this.space
                            Space.BOTTOM -> outRect.bottom = this.space
                            Space.ALL -> {
                            }
                        }
                    } else if ((childAdapterPosition + 1) % spanCount == 0) {//最后一列
                        when (space) {
                            Space.LEFT -> outRect.left = this.space
                            Space.TOP -> {
                            }
                            Space.RIGHT -> {
                            }
                            Space.BOTTOM -> outRect.bottom = this.space
                            Space.ALL -> {
                            }
                        }
                    } else {//中间列
                        when (space) {
                            Space.LEFT -> outRect.left = this.space
                            Space.TOP -> {
                            }
                            Space.RIGHT -> outRect.right = this.space
                            Space.BOTTOM -> outRect.bottom = this.space
                            Space.ALL -> {
                            }
                        }
                    }

                } else if (childAdapterPosition / spanCount == lines - 1) {//最后一行
                    if (childAdapterPosition % spanCount == 0) {//左1
                        when (space) {
                            Space.LEFT -> {
                            }
                            Space.TOP -> outRect.top = this.space
                            Space.RIGHT -> outRect.right = this.space
                            Space.BOTTOM-> {

                            }

                            Space.ALL-> {

                            }
                        }
                    } else if ((childAdapterPosition + 1) % spanCount == 0) {//最后一列
                        when (space) {
                            Space.LEFT -> outRect.left = this.space
                            Space.TOP -> outRect.top = this.space
                            Space.RIGHT -> {
                            }
                            Space.BOTTOM -> {
                            }
                            Space.ALL -> {

                            }
                        }
                    } else {//中间列
                        when (space) {
                            Space.LEFT ->  outRect.left = this.space
                            Space.TOP ->  outRect.top = this.space
                            Space.RIGHT ->  outRect.right = this.space
                            Space.BOTTOM->  {

                            }

                            Space.ALL ->  {

                            }
                        }
                    }
                } else {//中间行
                    if (childAdapterPosition % spanCount == 0) {//左1
                        when (space) {
                            Space.LEFT -> {
                            }
                            Space.TOP -> outRect.top = this.space
                            Space.RIGHT -> outRect.right = this.space
                            Space.BOTTOM -> outRect.bottom = this.space
                            Space.ALL -> {
                            }
                        }
                    } else if ((childAdapterPosition + 1) % spanCount == 0) {//最后一列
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
        }
    }

    /**
     * Used for interior items, which are padded on all four sides.
     */
    private fun setAllSpace(outRect: Rect) {
        outRect.left = this.space
        outRect.top = this.space
        outRect.right = this.space
        outRect.bottom = this.space
    }
}
