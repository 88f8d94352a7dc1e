/*
 * Declares an interface with a single no-argument method, logOut(), for implementers to supply.
 */
package com.mivalin.mivalin.databindingevent

interface LogoutEvent {
    fun logOut()
}
