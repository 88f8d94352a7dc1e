package com.mivalin.mivalin.util

import android.support.annotation.LayoutRes

/**
 * 改项目中的itemType：就是Layout的ID
 */
interface ItemTypeInterface {
    /**
     * The annotation goes on the getter so the returned value is checked as a layout ID.
     */
    @get:LayoutRes
    val itemViewType: Int
}
