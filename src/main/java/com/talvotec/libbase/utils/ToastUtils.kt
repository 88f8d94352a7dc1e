/*
 * Shows short toasts from a text or a string resource ID. init must run first, because showToast
 * reads the lateinit context and throws if it is unset.
 */
package com.talvotec.libbase.utils

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

class ToastUtils {

    companion object {
        private lateinit var mContext: Context
        fun init(context: Context) {
            // Only the application context is kept, so no activity is held by this static field.
            mContext = context.applicationContext
        }

        fun showToast(@StringRes content: Int) {
            Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show()
        }

        fun showToast(content: String) {
            Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show()
        }
    }
}
