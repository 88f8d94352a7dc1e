/*
 * Wraps one optional block list, which carries a type code and a nullable list of sub-entries with
 * their own nullable fields.
 */
package com.mivalin.mivalin.model

data class WebModel(
    val blockCellList: BlockCellList?
) {
    data class BlockCellList(
        val blockCellType: Int?,
        val blockCellSubList: List<BlockCellSub>?
    ) {
        data class BlockCellSub(
            val subtitle: String?,
            val badgeState: Int?,
            val section: Int?,
            val url: String?,
            val uniqueId: Int?
        )
    }
}
