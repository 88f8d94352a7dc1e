/*
 * Opens a web page through WebViewActivity.openWeb with the given url and title, passing webBlock
 * along. Then it runs the optional block.
 */
package com.mivalin.mivalin.databindingevent

import android.content.Context

import com.mivalin.mivalin.web.WebViewActivity

class OpenWebActivityEvent (private val context: Context, private val block: (() -> Unit)? = null, private val webBlock: ((WebViewActivity) -> Unit)? = null) {


    fun openWebActivity(url:String,title:String?) {
        WebViewActivity.openWeb(context,url,title,webBlock)
        block?.invoke()
    }
}
