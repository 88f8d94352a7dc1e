/*
 * Holds one sub-entry's display and link data; the image size defaults to width 2.0 and height
 * 1.0.
 */
package com.mivalin.mivalin.model

data class BlockCellSub(
        val subtitle: String,
        val icon: String,
        val badgeState: Int,
        val section: Int,
        val title: String,
        val url: String,
        val uniqueId: Int,
        val imageWidth: Float = 2.0f,
        val imageHigh: Float = 1.0f
)
