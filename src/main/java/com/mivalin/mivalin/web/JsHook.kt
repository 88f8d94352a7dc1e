package com.mivalin.mivalin.web

import android.webkit.JavascriptInterface

import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.App

/**
 * The object the web pages reach as window.JsHook. Its methods run on a WebView binder thread.
 */
class JsHook {

    /**
     * The signed-in user's token, or "" when nobody is signed in.
     */
    @JavascriptInterface
    fun getToken(): String = SharedUtils.getString("token") ?: ""

    /**
     * Opens url in a new web screen, titled title when one is given.
     */
    @JavascriptInterface
    fun openWeb(url: String, title: String?) {
        WebViewActivity.openWeb(App.getApplication(), url, title)
    }
}
