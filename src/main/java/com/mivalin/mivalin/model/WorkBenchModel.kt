/*
 * Wraps a nullable list of BlockCell entries, so the whole list may be absent.
 */
package com.mivalin.mivalin.model

data class WorkBenchModel(
    val blockCellList: List<BlockCell>?
)
