/*
 * Two callbacks, for sliding on a web view and for leaving it.
 */
package com.mivalin.mivalin.view

interface OnWebViewTouchListener {

    fun onSlideWebView()

    fun onLeaveWebView()
}
