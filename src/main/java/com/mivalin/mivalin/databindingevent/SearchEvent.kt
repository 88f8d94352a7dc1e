/*
 * Declares an interface with a single no-argument method, onSearch(), for implementers to supply.
 */
package com.mivalin.mivalin.databindingevent

interface SearchEvent {
    fun onSearch()
}
