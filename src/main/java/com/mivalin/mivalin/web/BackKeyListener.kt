package com.mivalin.mivalin.web

/**
 * Implemented by a screen part that handles the back key and a reload itself.
 */
interface BackKeyListener {
    /**
     * Returns true when the back key was used here (e.g. the page went back), false to let the
     * host handle it.
     */
    fun onBack(): Boolean

    fun onReload()
}
