package com.mivalin.mivalin.databindingevent

/**
 * Single no-argument callback invoked for a login action.
 */
interface LoginHandler {
    fun logining()
}
