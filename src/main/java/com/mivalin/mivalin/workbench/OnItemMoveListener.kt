package com.mivalin.mivalin.workbench

/**
 * Told when a dragged item moves from one adapter position to another.
 */
interface OnItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
