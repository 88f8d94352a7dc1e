/*
 * Declares a functional interface with one no-argument click() method, so a Kotlin lambda can
 * implement it directly.
 */
package com.mivalin.mivalin.databindingevent

fun interface NoParamClickEvent {
    fun click()
}
