/*
 * Mutable data holder for one list entry, always rendered with the same fixed layout resource.
 */
package com.mivalin.mivalin.model

import com.mivalin.mivalin.R
import com.mivalin.mivalin.util.ItemTypeInterface

data class GroupItem(
    var icon: String,
    var badgeState: Int,
    var section: Int,
    var title: String,
    var url: String,
    var uniqueId: Int,
    var tag: String
) : ItemTypeInterface {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isRead = false

    override fun getItemViewType(): Int {
        return R.layout.item_workbench_app_type
    }

}
