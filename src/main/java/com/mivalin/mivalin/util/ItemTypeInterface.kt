package com.mivalin.mivalin.util

import android.support.annotation.LayoutRes

/**
 * 改项目中的itemType：就是Layout的ID
 */
interface ItemTypeInterface {
    /**
     * The returned value is checked as a layout ID.
     */
    @LayoutRes
    fun getItemViewType(): Int
}
