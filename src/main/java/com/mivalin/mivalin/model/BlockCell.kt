/*
 * Describes one content block and supplies its adapter view type as a layout resource chosen from
 * blockCellType.
 */
package com.mivalin.mivalin.model

import com.mivalin.mivalin.R
import com.mivalin.mivalin.util.ItemTypeInterface

data class BlockCell(
        var parentMenuId: Int,
        var parentMenuTag: String?,
        val blockCellEditList: List<BlockCellEdit>?,
        val blockCellType: Int,
        val blockCellSubList: List<BlockCellSub>?) : ItemTypeInterface {

    override fun getItemViewType(): Int {
        // Type 4 gives item_webview, 5 gives item_img and 6 gives item_banner; any other value,
        // such as 0, gives item_group.
        return if (blockCellType == 4) {
            R.layout.item_webview
        } else if (blockCellType == 5) {
            R.layout.item_img
        } else if (blockCellType == 6) {
            R.layout.item_banner
        } else {
            R.layout.item_group
        }
    }
}
